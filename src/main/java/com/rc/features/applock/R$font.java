package com.rc.features.applock;

public final class R$font
{
    /**
     * Font resource ids. Each one loads a single font as a Typeface.
     */
    public static final int montserrat_400 = 2131296256;
    public static final int montserrat_500 = 2131296257;
    public static final int montserrat_600 = 2131296258;
    public static final int montserrat_700 = 2131296259;

    public static final int montserrat_800 = 2131296260;

  private R$font()
  {
  }
}
