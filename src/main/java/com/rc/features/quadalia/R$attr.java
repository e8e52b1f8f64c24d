package com.rc.features.quadalia;

/**
 * Holds the ids of the attributes that make up the ArcProgress styleable. Each value here must
 * equal the entry at the matching offset in R$styleable.ArcProgress. For example, arc_max is
 * 2130968700, which is ArcProgress[4].
 */
public final class R$attr {
    /**
     * These are compile-time constants, so Java copies the value into every class that reads it. A
     * changed value only takes effect after those classes are rebuilt.
     */
    public static final int arc_angle = 2130968696;

    public static final int arc_bottom_text = 2130968697;

    public static final int arc_bottom_text_size = 2130968698;

    public static final int arc_finished_color = 2130968699;

    public static final int arc_max = 2130968700;

    public static final int arc_progress = 2130968701;

    public static final int arc_stroke_width = 2130968702;

    public static final int arc_suffix_text = 2130968703;

    public static final int arc_suffix_text_padding = 2130968704;

    public static final int arc_suffix_text_size = 2130968705;

    public static final int arc_text_color = 2130968706;

    public static final int arc_text_size = 2130968707;

    public static final int arc_unfinished_color = 2130968708;

    /**
     * The private constructor stops instantiation. The class only carries constants.
     */
    private R$attr() {
    }
}
