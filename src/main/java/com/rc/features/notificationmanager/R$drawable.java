package com.rc.features.notificationmanager;

/**
 * Drawable resource IDs. All share the 0x7f08 prefix, which holds the package and type parts of an
 * Android resource id; only the low 16 bits tell entries apart.
 */
public final class R$drawable {
  /**
   * These are plain ints, so a string or layout id passed where a drawable is wanted still
   * compiles and only fails when the resource is looked up.
   */
  public static final int ic_launcher_background = 0x7f080276;

  public static final int ic_launcher_foreground = 0x7f080277;

  public static final int notification_manager_arrow = 0x7f0803df;

  public static final int notification_manager_arrow_down = 0x7f0803e0;

  public static final int notification_manager_background_blue = 0x7f0803e1;

  public static final int notification_manager_background_grey = 0x7f0803e2;

  public static final int notification_manager_background_red = 0x7f0803e3;

  public static final int notification_manager_background_yellow = 0x7f0803e4;

  public static final int notification_manager_brush = 0x7f0803e5;

  public static final int notification_manager_checkbox_filter_tint = 0x7f0803e6;

  public static final int notification_manager_circle_notif = 0x7f0803e7;

  public static final int notification_manager_ic_back = 0x7f0803e8;

  public static final int notification_manager_ic_close = 0x7f0803e9;

  public static final int notification_manager_ic_menu = 0x7f0803ea;

  public static final int notification_manager_ic_person = 0x7f0803eb;

  public static final int notification_manager_ic_trash = 0x7f0803ec;

  public static final int notification_manager_icon = 0x7f0803ed;

  public static final int notification_manager_lock_permission = 0x7f0803ee;

  public static final int notification_manager_mini_icon_clear = 0x7f0803ef;

  public static final int notification_manager_notif_tray = 0x7f0803f0;

  public static final int notification_manager_onboarding_new_three = 0x7f0803f1;

  public static final int notification_manager_onboarding_one = 0x7f0803f2;

  public static final int notification_manager_onboarding_three = 0x7f0803f3;

  public static final int notification_manager_one_dot = 0x7f0803f4;

  public static final int notification_manager_three_dot = 0x7f0803f5;

  public static final int notification_manager_thumb_selector = 0x7f0803f6;

  public static final int notification_manager_top_rounded_rectangle = 0x7f0803f7;

  public static final int notification_manager_track_selector = 0x7f0803f8;

  public static final int notification_manager_two_dot = 0x7f0803f9;

  /**
   * Private so the class only holds constants and is never instantiated.
   */
  private R$drawable() {
  }
}
