package com.rc.features.notificationmanager;

/**
 * String resource IDs. The id is the same in every locale; the text is chosen for the current
 * locale when the id is resolved, for example through getString.
 */
public final class R$string {
  /**
   * Values run in consecutive order from 0x7f1402cc. Callers must still refer to each id by name,
   * because other entries may shift when strings are added or removed.
   */
  public static final int notification_manager_all = 0x7f1402cc;

  public static final int notification_manager_all_clear = 0x7f1402cd;

  public static final int notification_manager_allow = 0x7f1402ce;

  public static final int notification_manager_allow_notification_access = 0x7f1402cf;

  public static final int notification_manager_app_name = 0x7f1402d0;

  public static final int notification_manager_cancellation_dialog = 0x7f1402d1;

  public static final int notification_manager_clear_all_notifications = 0x7f1402d2;

  public static final int notification_manager_clear_all_notifications_result = 0x7f1402d3;

  public static final int notification_manager_clear_all_notifications_result_title = 0x7f1402d4;

  public static final int notification_manager_clear_success = 0x7f1402d5;

  public static final int notification_manager_clear_success_title = 0x7f1402d6;

  public static final int notification_manager_deleting_notification = 0x7f1402d7;

  public static final int notification_manager_discord = 0x7f1402d8;

  public static final int notification_manager_enable_now = 0x7f1402d9;

  public static final int notification_manager_intercept_all_notifications = 0x7f1402da;

  public static final int notification_manager_listener_service = 0x7f1402db;

  public static final int notification_manager_next = 0x7f1402dc;

  public static final int notification_manager_no = 0x7f1402dd;

  public static final int notification_manager_no_apps_available = 0x7f1402de;

  public static final int notification_manager_nothing_is_selected = 0x7f1402df;

  public static final int notification_manager_notification_count = 0x7f1402e0;

  public static final int notification_manager_notification_count_example = 0x7f1402e1;

  public static final int notification_manager_notification_intercept = 0x7f1402e2;

  public static final int notification_manager_notification_status_intercept = 0x7f1402e3;

  public static final int notification_manager_onboarding = 0x7f1402e4;

  public static final int notification_manager_onboarding_one = 0x7f1402e5;

  public static final int notification_manager_onboarding_three = 0x7f1402e6;

  public static final int notification_manager_onboarding_two = 0x7f1402e7;

  public static final int notification_manager_permission = 0x7f1402e8;

  public static final int notification_manager_remove_title = 0x7f1402e9;

  public static final int notification_manager_service = 0x7f1402ea;

  public static final int notification_manager_service_explanation = 0x7f1402eb;

  public static final int notification_manager_show_all = 0x7f1402ec;

  public static final int notification_manager_show_more = 0x7f1402ed;

  public static final int notification_manager_status_last_scan = 0x7f1402ee;

  public static final int notification_manager_title_foreground = 0x7f1402ef;

  public static final int notification_manager_title_remover = 0x7f1402f0;

  public static final int notification_manager_yes = 0x7f1402f1;

  /**
   * Private so the class only serves as a holder of constants.
   */
  private R$string() {
  }
}
