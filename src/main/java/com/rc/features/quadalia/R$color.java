package com.rc.features.quadalia;

/**
 * Color resource ids for this feature. A value here is an id, not a packed ARGB color. Resolve it
 * through Resources or ContextCompat.getColor before drawing. If you pass it straight to a setter
 * that expects a color int, you get an unrelated color.
 */
public final class R$color {
    /**
     * Every name carries the quadaLia prefix. This keeps the ids apart from same-named colors
     * in other modules that are merged into one app.
     */
    public static final int quadaLiaBlack = 2131100916;

    public static final int quadaLiaButtonInactive = 2131100917;

    public static final int quadaLiaButtonInactivePressed = 2131100918;

    public static final int quadaLiaColorAccent = 2131100919;

    public static final int quadaLiaColorAccentVariant = 2131100920;

    public static final int quadaLiaColorPrimary = 2131100921;

    public static final int quadaLiaColorPrimaryDark = 2131100922;

    /**
     * The values jump from 2131100922 to 2131100924 here. Nothing in this class uses 2131100923,
     * so don't assume the ids are contiguous.
     */
    public static final int quadaLiaColorSpacer = 2131100924;

    public static final int quadaLiaCompositeSize = 2131100925;

    public static final int quadaLiaDetailBackground = 2131100926;

    public static final int quadaLiaEmptyStateButton = 2131100927;

    public static final int quadaLiaEmptyStateButtonHover = 2131100928;

    public static final int quadaLiaFileMainBackground = 2131100929;

    public static final int quadaLiaFinalScreenBackground = 2131100930;

    public static final int quadaLiaLineSpace = 2131100931;

    public static final int quadaLiaLoadingDot = 2131100932;

    public static final int quadaLiaPopupBackground = 2131100933;

    public static final int quadaLiaProgressBar = 2131100934;

    public static final int quadaLiaProgressBarBackground = 2131100935;

    public static final int quadaLiaPurple200 = 2131100936;

    public static final int quadaLiaPurple500 = 2131100937;

    public static final int quadaLiaPurple700 = 2131100938;

    public static final int quadaLiaSocialMediaMainBackground = 2131100939;

    public static final int quadaLiaSocialMediaMainBackgroundHover = 2131100940;

    public static final int quadaLiaSocialMediaMainRemoverBackground = 2131100941;

    public static final int quadaLiaSocialMediaMainSnackbar = 2131100942;

    public static final int quadaLiaSocialMediaMainSuccessBackground = 2131100943;

    public static final int quadaLiaTeal200 = 2131100944;

    public static final int quadaLiaTeal700 = 2131100945;

    public static final int quadaLiaTextButton = 2131100946;

    public static final int quadaLiaTextCaption = 2131100947;

    public static final int quadaLiaTextNormal = 2131100948;

    public static final int quadaLiaTransparent = 2131100949;

    public static final int quadaLiaWhite = 2131100950;

    /**
     * The private constructor stops instantiation. The class only carries constants.
     */
    private R$color() {
    }
}
