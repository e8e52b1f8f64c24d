package com.rc.features.quadalia;

/**
 * Attribute arrays for reading custom view attributes through obtainStyledAttributes.
 */
public final class R$styleable {
    /**
     * The entries are the R$attr values from arc_angle through arc_unfinished_color, in ascending
     * order. The ArcProgress_ offsets below index into this order. Reordering or inserting an
     * entry without updating every offset makes TypedArray reads return the wrong attribute.
     */
    public static final int[] ArcProgress = new int[] {
        2130968696,
        2130968697,
        2130968698,
        2130968699,
        2130968700,
        2130968701,
        2130968702,
        2130968703,
        2130968704,
        2130968705,
        2130968706,
        2130968707,
        2130968708
    };

    /**
     * <p>This symbol is the offset where the {@link com.rc.features.quadalia.R$attr#arc_angle}
     * attribute's value can be found in the {@link #ArcProgress} array.
     */
    public static final int ArcProgress_arc_angle = 0;

    public static final int ArcProgress_arc_bottom_text = 1;

    public static final int ArcProgress_arc_bottom_text_size = 2;

    public static final int ArcProgress_arc_finished_color = 3;

    /**
     * For example, ArcProgress[4] is 2130968700, which is R$attr.arc_max.
     */
    public static final int ArcProgress_arc_max = 4;

    public static final int ArcProgress_arc_progress = 5;

    public static final int ArcProgress_arc_stroke_width = 6;

    public static final int ArcProgress_arc_suffix_text = 7;

    public static final int ArcProgress_arc_suffix_text_padding = 8;

    public static final int ArcProgress_arc_suffix_text_size = 9;

    public static final int ArcProgress_arc_text_color = 10;

    public static final int ArcProgress_arc_text_size = 11;

    /**
     * 12 is the last offset because the array holds 13 entries. Reading past it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int ArcProgress_arc_unfinished_color = 12;

    /**
     * The private constructor stops instantiation.
     */
    private R$styleable() {
    }
}
