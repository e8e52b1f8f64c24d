package com.rc.features.notificationmanager;

public final class R {
/**
 * Attribute IDs for the ArcProgress view. Each value must equal the entry at the matching position
 * in R$styleable.ArcProgress, or styled attribute reads go to the wrong slot.
 */
public static final class attr {
  public static final int arc_angle = 0x7f010078;

  public static final int arc_bottom_text = 0x7f010079;

  public static final int arc_bottom_text_size = 0x7f01007a;

  public static final int arc_finished_color = 0x7f01007b;

  public static final int arc_max = 0x7f01007c;

  public static final int arc_progress = 0x7f01007d;

  public static final int arc_stroke_width = 0x7f01007e;

  public static final int arc_suffix_text = 0x7f01007f;

  public static final int arc_suffix_text_padding = 0x7f010080;

  public static final int arc_suffix_text_size = 0x7f010081;

  public static final int arc_text_color = 0x7f010082;

  public static final int arc_text_size = 0x7f010083;

  public static final int arc_unfinished_color = 0x7f010084;

  private attr() {
  }
}

/**
 * Color resource IDs. As static final ints they are copied into every caller at build time, so
 * changing a value only takes effect once callers are rebuilt.
 */
public static final class color {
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

  private color() {
  }
}

/**
 * Dimension resource IDs; fab_margin is the only entry.
 */
public static final class dimen {
  public static final int fab_margin = 0x7f070393;

  private dimen() {
  }
}

/**
 * Drawable resource IDs. All share the 0x7f08 prefix, which holds the package and type parts of an
 * Android resource id; only the low 16 bits tell entries apart.
 */
public static final class drawable {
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
  private drawable() {
  }
}

/**
 * Font resource IDs for the three Roboto font entries.
 */
public static final class font {
  public static final int roboto_400 = 0x7f090006;

  public static final int roboto_500 = 0x7f090007;

  public static final int roboto_700 = 0x7f090008;

  private font() {
  }
}

/**
 * View, menu item and navigation IDs. The same id may appear in several layouts. findViewById
 * returns null when the inflated layout has no view with that id.
 */
public static final class id {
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
  private id() {
  }
}

/**
 * Layout resource IDs, used for inflation. They share the 0x7f0d type prefix. Passing one where an
 * R$id view id is expected still compiles, but no view with that id is found.
 */
public static final class layout {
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

  private layout() {
  }
}

/**
 * Menu resource IDs; menu_main is the only menu.
 */
public static final class menu {
  public static final int menu_main = 0x7f0f0003;

  private menu() {
  }
}

/**
 * Launcher icon IDs; the regular and round variants have separate ids.
 */
public static final class mipmap {
  public static final int ic_launcher = 0x7f100004;

  public static final int ic_launcher_round = 0x7f100007;

  private mipmap() {
  }
}

/**
 * Navigation graph file IDs, distinct from the nav_graph_* view ids in R$id.
 */
public static final class navigation {
  public static final int notification_manager_nav_graph_notification = 0x7f110000;

  public static final int notification_manager_nav_graph_onboarding = 0x7f110001;

  private navigation() {
  }
}

/**
 * String resource IDs. The id is the same in every locale; the text is chosen for the current
 * locale when the id is resolved, for example through getString.
 */
public static final class string {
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
  private string() {
  }
}

/**
 * Style and theme resource IDs. Dots in resource style names appear here as underscores, as in
 * Theme_NotificationManager_NoActionBar.
 */
public static final class style {
  public static final int ColorNotificationBlockerSwitch = 0x7f15015d;

  public static final int DialogFullScreenTheme = 0x7f150165;

  public static final int Theme_NotificationManager = 0x7f150394;

  public static final int Theme_NotificationManager_AppBarOverlay = 0x7f150395;

  public static final int Theme_NotificationManager_NoActionBar = 0x7f150396;

  public static final int Theme_NotificationManager_PopupOverlay = 0x7f150397;

  public static final int checkBoxStyle = 0x7f150580;

  public static final int notifTextViewStyle = 0x7f1505b9;

  private style() {
  }
}

/**
 * Index constants into the ArcProgress array, used to read values from the TypedArray returned by
 * obtainStyledAttributes.
 */
public static final class styleable {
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
   * for example, index 4 holds 0x7f01007c, which is arc_max.
   */
  public static final int[] ArcProgress = new int[] {
    0x7f010078,
    0x7f010079,
    0x7f01007a,
    0x7f01007b,
    0x7f01007c,
    0x7f01007d,
    0x7f01007e,
    0x7f01007f,
    0x7f010080,
    0x7f010081,
    0x7f010082,
    0x7f010083,
    0x7f010084
  };

  private styleable() {
  }
}
}
