package com.rc.features.notificationmanager;

/**
 * Attribute IDs for the ArcProgress view. Each value must equal the entry at the matching position
 * in R$styleable.ArcProgress, or styled attribute reads go to the wrong slot.
 */
public final class R$attr {
  public static final int arc_angle = 0x7f040078;

  public static final int arc_bottom_text = 0x7f040079;

  public static final int arc_bottom_text_size = 0x7f04007a;

  public static final int arc_finished_color = 0x7f04007b;

  public static final int arc_max = 0x7f04007c;

  public static final int arc_progress = 0x7f04007d;

  public static final int arc_stroke_width = 0x7f04007e;

  public static final int arc_suffix_text = 0x7f04007f;

  public static final int arc_suffix_text_padding = 0x7f040080;

  public static final int arc_suffix_text_size = 0x7f040081;

  public static final int arc_text_color = 0x7f040082;

  public static final int arc_text_size = 0x7f040083;

  public static final int arc_unfinished_color = 0x7f040084;

  private R$attr() {
  }
}
