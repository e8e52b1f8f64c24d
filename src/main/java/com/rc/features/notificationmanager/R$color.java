package com.rc.features.notificationmanager;

/**
 * Color resource IDs. As static final ints they are copied into every caller at build time, so
 * changing a value only takes effect once callers are rebuilt.
 */
public final class R$color {
  public static final int notification_manager_background = 0x7f060555;

  public static final int notification_manager_background_transparant = 0x7f060556;

  public static final int notification_manager_black = 0x7f060557;

  public static final int notification_manager_black_grey = 0x7f060558;

  public static final int notification_manager_black_text = 0x7f060559;

  public static final int notification_manager_colorfourth = 0x7f06055a;

  public static final int notification_manager_colorprimary = 0x7f06055b;

  public static final int notification_manager_colorsecondry = 0x7f06055c;

  public static final int notification_manager_colorthird = 0x7f06055d;

  public static final int notification_manager_grey = 0x7f06055e;

  public static final int notification_manager_red = 0x7f06055f;

  public static final int notification_manager_white = 0x7f060560;

  private R$color() {
  }
}
