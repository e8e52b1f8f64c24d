package com.rc.features.notificationmanager;

/**
 * Layout resource IDs, used for inflation. They share the 0x7f0d type prefix. Passing one where an
 * R$id view id is expected still compiles, but no view with that id is found.
 */
public final class R$layout {
  public static final int notification_manager_activity = 0x7f0d0137;

  public static final int notification_manager_blocker_detail_fragment = 0x7f0d0138;

  public static final int notification_manager_blocker_fragment = 0x7f0d0139;

  public static final int notification_manager_clear_activity = 0x7f0d013a;

  public static final int notification_manager_detail_dialog_notification = 0x7f0d013b;

  public static final int notification_manager_intercept_widget = 0x7f0d013c;

  public static final int notification_manager_intercept_widget_text = 0x7f0d013d;

  public static final int notification_manager_item_notification = 0x7f0d013e;

  public static final int notification_manager_item_notification_media = 0x7f0d013f;

  public static final int notification_manager_item_notification_single = 0x7f0d0140;

  public static final int notification_manager_layout_intercept_widget = 0x7f0d0141;

  /**
   * Each entry is a separate layout file. Views inflated from one layout cannot be looked up
   * through another.
   */
  public static final int notification_manager_monitor_foreground = 0x7f0d0142;

  public static final int notification_manager_onboarding_activity = 0x7f0d0143;

  public static final int notification_manager_onboarding_first = 0x7f0d0144;

  public static final int notification_manager_onboarding_second = 0x7f0d0145;

  public static final int notification_manager_onboarding_third = 0x7f0d0146;

  public static final int notification_manager_permission_granting_activity = 0x7f0d0147;

  private R$layout() {
  }
}
