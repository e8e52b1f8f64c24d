package com.rc.features.notificationmanager;

/**
 * View, menu item and navigation IDs. The same id may appear in several layouts. findViewById
 * returns null when the inflated layout has no view with that id.
 */
public final class R$id {
  /**
   * Fragment destination ids used by the navigation graphs.
   */
  public static final int FirstFragment = 0x7f0a000d;

  public static final int NotificationDetailFragment = 0x7f0a0014;

  public static final int NotificationFragment = 0x7f0a0015;

  public static final int SecondFragment = 0x7f0a0020;

  public static final int ThirdFragment = 0x7f0a0023;

  /**
   * Navigation action ids, each named for its source and target destination. Navigating with an
   * action the current destination does not define fails at runtime, not at build time.
   */
  public static final int action_Detail_to_List = 0x7f0a004f;

  public static final int action_FirstFragment_to_SecondFragment = 0x7f0a0050;

  public static final int action_List_to_Detail = 0x7f0a0051;

  public static final int action_SecondFragment_to_FirstFragment = 0x7f0a0052;

  public static final int action_SecondFragment_to_ThirdFragment = 0x7f0a0053;

  public static final int action_ThirdFragment_to_SecondFragment = 0x7f0a0054;

  /**
   * Menu item id, compared against the selected item's id when handling menu clicks.
   */
  public static final int action_settings = 0x7f0a0067;

  public static final int app_bar_layout = 0x7f0a00b0;

  public static final int apps_layout = 0x7f0a00c9;

  public static final int bottom_circle_bg_guideline = 0x7f0a00ff;

  public static final int bottom_circle_guideline = 0x7f0a0100;

  public static final int bottom_sheet = 0x7f0a0101;

  public static final int button_grant = 0x7f0a0127;

  public static final int emptyStateLayout = 0x7f0a01ae;

  public static final int guide_line_ads = 0x7f0a0227;

  public static final int image_dot = 0x7f0a0263;

  public static final int image_onboarding_one = 0x7f0a0265;

  public static final int imgAppIcon = 0x7f0a026f;

  public static final int iv_app_icon = 0x7f0a0290;

  /**
   * Five numbered image slots, paired by name with tv_media_one through tv_media_five below.
   */
  public static final int iv_media_five = 0x7f0a02a4;

  public static final int iv_media_four = 0x7f0a02a5;

  public static final int iv_media_one = 0x7f0a02a6;

  public static final int iv_media_three = 0x7f0a02a7;

  public static final int iv_media_two = 0x7f0a02a8;

  public static final int layout_ads = 0x7f0a02c4;

  public static final int layout_bottom = 0x7f0a02c6;

  public static final int layout_constrain = 0x7f0a02c7;

  public static final int layout_notification = 0x7f0a02cb;

  public static final int layout_process = 0x7f0a02cc;

  public static final int layout_relative = 0x7f0a02cd;

  public static final int left_guideline = 0x7f0a02d0;

  public static final int loading_layout = 0x7f0a02de;

  public static final int middle_guideline = 0x7f0a03ef;

  /**
   * Ids of the graphs themselves. They differ in type and value from the similarly named
   * R$navigation ids, so the two cannot be swapped.
   */
  public static final int nav_graph_notification = 0x7f0a0421;

  public static final int nav_graph_onboarding = 0x7f0a0422;

  /**
   * Two separate host containers: nav_host_fragment and nav_host_notification_fragment each need
   * their own lookup.
   */
  public static final int nav_host_fragment = 0x7f0a0423;

  public static final int nav_host_notification_fragment = 0x7f0a0425;

  public static final int next_btn = 0x7f0a0436;

  public static final int notif_layout = 0x7f0a043d;

  public static final int notification_all_title = 0x7f0a043e;

  public static final int notification_checkbox = 0x7f0a0440;

  public static final int notification_constraint_layout1 = 0x7f0a0441;

  public static final int notification_constraint_layout2 = 0x7f0a0442;

  public static final int notification_constraint_layout3 = 0x7f0a0443;

  public static final int notification_constraint_layout_notification = 0x7f0a0444;

  public static final int notification_icon_view = 0x7f0a0445;

  public static final int notification_managerConstraintlayout2 = 0x7f0a0448;

  public static final int notification_managerImageview2 = 0x7f0a0449;

  public static final int notification_managerImageview3 = 0x7f0a044a;

  public static final int notification_managerTextview = 0x7f0a044b;

  public static final int notification_manager_button = 0x7f0a044c;

  public static final int notification_manager_button_clear_notif_main = 0x7f0a044d;

  public static final int notification_manager_text_message = 0x7f0a044e;

  public static final int notification_manager_text_notif_name = 0x7f0a044f;

  public static final int notification_manager_text_time = 0x7f0a0450;

  public static final int notification_switch = 0x7f0a0451;

  public static final int notification_switch_all = 0x7f0a0452;

  public static final int parent_layout = 0x7f0a0463;

  public static final int progress_layout = 0x7f0a0484;

  public static final int relative_layout_status = 0x7f0a0490;

  public static final int remove_layout = 0x7f0a0491;

  public static final int right_guideline = 0x7f0a049e;

  public static final int root = 0x7f0a04a2;

  public static final int rv_list = 0x7f0a04ad;

  public static final int rv_list_notif = 0x7f0a04ae;

  public static final int scan_progress = 0x7f0a04b8;

  public static final int swipe_container = 0x7f0a0528;

  public static final int text_notif_app = 0x7f0a0548;

  public static final int text_notif_clear_main = 0x7f0a0549;

  public static final int text_notif_count = 0x7f0a054a;

  public static final int text_notif_count_detail = 0x7f0a054b;

  public static final int text_status_intercept_notification = 0x7f0a054c;

  public static final int text_title_notif = 0x7f0a054d;

  public static final int text_title_onboarding_one = 0x7f0a054e;

  public static final int toolbar = 0x7f0a055f;

  public static final int toolbar_title = 0x7f0a0562;

  public static final int top_arch_guideline = 0x7f0a0565;

  public static final int top_circle_bg_guideline = 0x7f0a0566;

  public static final int top_circle_guideline = 0x7f0a0567;

  public static final int tv_app_name = 0x7f0a0578;

  public static final int tv_count_notification = 0x7f0a057d;

  public static final int tv_deleting_files = 0x7f0a0581;

  public static final int tv_deleting_files_desc = 0x7f0a0582;

  public static final int tv_media_five = 0x7f0a0595;

  public static final int tv_media_four = 0x7f0a0596;

  public static final int tv_media_one = 0x7f0a0597;

  public static final int tv_media_three = 0x7f0a0598;

  public static final int tv_media_two = 0x7f0a0599;

  public static final int tv_notification_access = 0x7f0a059d;

  public static final int tv_notification_allow = 0x7f0a059e;

  public static final int tv_remove_title = 0x7f0a05ab;

  public static final int tv_show_all_desc = 0x7f0a05b3;

  public static final int tv_text_notif = 0x7f0a05b7;

  public static final int tv_time_latest = 0x7f0a05bb;

  public static final int view_icon = 0x7f0a05db;

  public static final int view_parent = 0x7f0a05e1;

  public static final int view_text = 0x7f0a05e2;

  /**
   * Private so the class only serves as a holder of constants.
   */
  private R$id() {
  }
}
