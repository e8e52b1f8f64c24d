package com.rc.features.applock;

public final class R$layout
{
  /**
   * Every layout id here is assigned in the static block, so none is a compile-time constant.
   * Callers load the value when this class initialises, and it cannot be used as a case label or
   * annotation argument.
   */
  public static final int applock_activity_create_new_pattern;

  public static final int applock_activity_gesture_unlock;
  public static final int applock_activity_loading_final_screen;
  public static final int applock_activity_loading_final_screen_2;
  public static final int applock_activity_main;
  public static final int applock_activity_on_boarding;
  public static final int applock_activity_pattern_validation;
  public static final int applock_activity_permission_granting;




  public static final int applock_activity_permission_guide;
  public static final int applock_activity_permission_tutorial;
  public static final int applock_activity_setting;
  public static final int applock_activity_splash;
  public static final int applock_dialog_lock_select_time;
  public static final int applock_dialog_permission;
  public static final int applock_fragment_on_boarding1;
  public static final int applock_fragment_on_boarding2;
  public static final int applock_fragment_on_boarding3;
  public static final int applock_item_lock_select_time;
  public static final int applock_item_main_list;
  public static final int applock_permission_bottom_sheet;
  public static final int applock_progress_layout;

  /**
   * Each assignment must keep the id the resource table gives that layout. A mismatch inflates a
   * different layout or throws Resources.NotFoundException.
   */
  static
  {
    applock_activity_create_new_pattern = 2131558440;
    applock_activity_gesture_unlock = 2131558441;
    applock_activity_loading_final_screen = 2131558442;
    applock_activity_loading_final_screen_2 = 2131558443;
    applock_activity_main = 2131558444;
    applock_activity_on_boarding = 2131558445;
    applock_activity_pattern_validation = 2131558446;
    applock_activity_permission_granting = 2131558447;
    applock_activity_permission_guide = 2131558448;
    applock_activity_permission_tutorial = 2131558449;
    applock_activity_setting = 2131558450;
    applock_activity_splash = 2131558451;
    applock_dialog_lock_select_time = 2131558452;
    applock_dialog_permission = 2131558453;
    applock_fragment_on_boarding1 = 2131558454;
    applock_fragment_on_boarding2 = 2131558455;
    applock_fragment_on_boarding3 = 2131558456;
    applock_item_lock_select_time = 2131558457;
    applock_item_main_list = 2131558458;
    applock_permission_bottom_sheet = 2131558459;
    applock_progress_layout = 2131558460;
  }

  private R$layout()
  {
  }
}
