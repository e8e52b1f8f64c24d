package com.rc.features.applock;

/**
 * String resource ids. They are compile-time constants, so classes that use them hold copies and
 * must be rebuilt whenever a value here changes.
 */
public final class R$string
{
  /**
   * app_name and applock_app_name are separate strings with different ids. Reading one never
   * yields the other.
   */
  public static final int app_name = 2132017248;

  public static final int applock_1_minute = 2132017254;

  public static final int applock_allow_notification_access = 2132017255;

  public static final int applock_app = 2132017256;

  public static final int applock_app_name = 2132017257;

  public static final int applock_apply = 2132017258;

  public static final int applock_applying_configuration = 2132017259;

  public static final int applock_cancel_confirmation = 2132017260;

  public static final int applock_change_pattern_success = 2132017261;

  public static final int applock_change_the_password = 2132017262;

  public static final int applock_configuration_applied = 2132017263;

  public static final int applock_create_new_pattern = 2132017264;

  public static final int applock_draw_overlay_permission_title = 2132017265;

  public static final int applock_draw_pattern_again = 2132017266;

  public static final int applock_draw_pattern_to_unlock = 2132017267;

  public static final int applock_enable = 2132017268;

  public static final int applock_finish = 2132017269;

  public static final int applock_go_to_give_permission = 2132017270;

  public static final int applock_grant_permission = 2132017271;

  public static final int applock_grant_permission_title = 2132017272;

  public static final int applock_left_a_bit = 2132017273;

  public static final int applock_loading = 2132017274;

  public static final int applock_lock_any_app = 2132017275;

  public static final int applock_lock_any_app_desc = 2132017276;

  public static final int applock_lock_immediately_after_locking_the_screen = 2132017277;

  public static final int applock_lock_settings = 2132017278;

  public static final int applock_multiple_lock = 2132017279;

  public static final int applock_next = 2132017280;

  public static final int applock_no = 2132017281;

  public static final int applock_not_activated = 2132017282;

  public static final int applock_notification_access = 2132017283;

  public static final int applock_notification_description = 2132017284;

  public static final int applock_notification_title = 2132017285;

  /**
   * The field name must match the resource name exactly, spelling included. Renaming only this
   * field breaks that correspondence.
   */
  public static final int applock_password_gestrue_tips = 2132017286;

  public static final int applock_pattern_does_not_match = 2132017287;

  public static final int applock_pattern_successfully_created = 2132017288;

  public static final int applock_permission_granting_description = 2132017289;

  public static final int applock_permission_guide_help_continue = 2132017290;

  public static final int applock_protect_your_apps = 2132017291;

  public static final int applock_search = 2132017292;

  public static final int applock_secure_your_phone = 2132017293;

  public static final int applock_select_all = 2132017294;

  public static final int applock_service_applist = 2132017295;

  public static final int applock_service_guide = 2132017296;

  public static final int applock_service_main = 2132017297;

  public static final int applock_settings = 2132017298;

  public static final int applock_settings_applied = 2132017299;

  public static final int applock_skip = 2132017300;

  public static final int applock_status_last_use = 2132017301;

  public static final int applock_system_app = 2132017302;

  public static final int applock_tap_to_reactivate = 2132017303;

  public static final int applock_unlocked = 2132017304;

  public static final int applock_unsaved_confirmation_title = 2132017305;

  public static final int applock_usage_data_permission_title = 2132017306;

  /**
   * The same exact-name rule applies here and to the title below.
   */
  public static final int applock_ussage_permission_description = 2132017307;

  public static final int applock_ussage_permission_title = 2132017308;

  public static final int applock_wrong_pattern = 2132017309;

  public static final int applock_yes = 2132017310;

  /**
   * The private constructor keeps this id holder from being instantiated.
   */
  private R$string()
  {
  }
}
