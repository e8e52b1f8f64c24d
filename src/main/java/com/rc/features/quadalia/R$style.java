package com.rc.features.quadalia;

/**
 * Style ids. A dot in a style name becomes an underscore in the field name. So
 * QuadaLiaAppTheme_Button refers to the style QuadaLiaAppTheme.Button.
 */
public final class R$style {
    public static final int QuadaLiaAppTheme = 2132083171;

    public static final int QuadaLiaAppTheme_Button = 2132083172;

    public static final int QuadaLiaAppTheme_Checkbox = 2132083173;

    public static final int QuadaLiaAppTheme_FilePreview_NoActionBar = 2132083174;

    public static final int QuadaLiaAppTheme_NoActionBar = 2132083175;

    /**
     * QuadaLiaTheme and QuadaLiaAppTheme are separate ids. Applying one in place of the
     * other picks up a different set of attributes.
     */
    public static final int QuadaLiaTheme = 2132083176;

    /**
     * The private constructor stops instantiation.
     */
    private R$style() {
    }
}
