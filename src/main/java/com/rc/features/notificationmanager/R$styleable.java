package com.rc.features.notificationmanager;

/**
 * Index constants into the ArcProgress array, used to read values from the TypedArray returned by
 * obtainStyledAttributes.
 */
public final class R$styleable {
  public static final int ArcProgress_arc_angle = 0;

  public static final int ArcProgress_arc_bottom_text = 1;

  public static final int ArcProgress_arc_bottom_text_size = 2;

  public static final int ArcProgress_arc_finished_color = 3;

  public static final int ArcProgress_arc_max = 4;

  public static final int ArcProgress_arc_progress = 5;

  public static final int ArcProgress_arc_stroke_width = 6;

  public static final int ArcProgress_arc_suffix_text = 7;

  public static final int ArcProgress_arc_suffix_text_padding = 8;

  public static final int ArcProgress_arc_suffix_text_size = 9;

  public static final int ArcProgress_arc_text_color = 10;

  public static final int ArcProgress_arc_text_size = 11;

  public static final int ArcProgress_arc_unfinished_color = 12;

  /**
   * Attribute IDs in index order. Entry N must be the R$attr id whose ArcProgress_* index is N;
   * for example, index 4 holds 0x7f04007c, which is arc_max.
   */
  public static final int[] ArcProgress = new int[] {
    0x7f040078,
    0x7f040079,
    0x7f04007a,
    0x7f04007b,
    0x7f04007c,
    0x7f04007d,
    0x7f04007e,
    0x7f04007f,
    0x7f040080,
    0x7f040081,
    0x7f040082,
    0x7f040083,
    0x7f040084
  };

  private R$styleable() {
  }
}
