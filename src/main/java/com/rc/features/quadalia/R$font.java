package com.rc.features.quadalia;

/**
 * Font resource ids. Load them with ResourcesCompat.getFont or through a fontFamily reference. The
 * numeric suffixes are part of the names as they stand.
 */
public final class R$font {
    public static final int montserrat_400 = 2131296256;

    public static final int montserrat_500 = 2131296257;

    public static final int montserrat_600 = 2131296258;

    public static final int montserrat_700 = 2131296259;

    public static final int montserrat_800 = 2131296260;

    /**
     * The private constructor stops instantiation.
     */
    private R$font() {
    }
}
