package com.rc.features.applock;

public final class R {
public static final class array
{
    public static final int applock_lock_time_array;

  static
  {
    // Set in a static block, so it is not a compile-time constant.
    applock_lock_time_array = 2130903043;
  }

  private array()
  {
  }
}

public static final class color
{
    /**
     * Initialised constants are copied into calling classes at compile time, so changing one
     * without rebuilding those classes leaves the old id in use.
     */
    public static final int applockColorAccent = 2131099692;
    public static final int applockColorAccentVariant = 2131099693;
    public static final int applockColorActivateSwitchBackground = 2131099694;

    public static final int applockColorBlack = 2131099695;
    public static final int applockColorBlackTransparent = 2131099696;
    public static final int applockColorButtom = 2131099697;
    public static final int applockColorDivider = 2131099698;
    public static final int applockColorFinalScreen = 2131099699;

    public static final int applockColorLine = 2131099701;

    public static final int applockColorPatternCorrect = 2131099702;
    public static final int applockColorPatternLineNormal = 2131099703;
    public static final int applockColorPatternNormal = 2131099704;
    public static final int applockColorPatternWrong = 2131099705;
  /**
   * Assigned in the static block below, unlike its neighbours, so it is not a compile-time
   * constant. Callers read it at run time, and it cannot serve as a switch case label or
   * annotation value.
   */
  public static final int applockColorPrimary;
    public static final int applockColorPrimaryAlpha = 2131099707;
    public static final int applockColorPrimaryDark = 2131099708;
    public static final int applockColorPurple200 = 2131099709;
    public static final int applockColorPurple500 = 2131099710;

    public static final int applockColorPurple700 = 2131099711;
    public static final int applockColorTeal200 = 2131099712;
    public static final int applockColorTeal700 = 2131099713;
    public static final int applockColorText = 2131099714;
    public static final int applockColorTextPrimary = 2131099715;

    public static final int applockColorTextSecondary = 2131099716;
    public static final int applockColorTransparent = 2131099717;
    public static final int applockColorWhite = 2131099718;
    public static final int applockColorWhiteBackground = 2131099719;
    public static final int applockColorWhiteBackgroundHover = 2131099720;
    public static final int applockMainActivityButtonActive = 2131099721;
    public static final int applockMainActivityButtonInactive = 2131099722;
    public static final int applockMainActivityButtonInactivePressed = 2131099723;
    public static final int applockMainActivityButtonPressed = 2131099724;

    public static final int tab_text_color = 2131101093;

    public static final int transparent = 2131101104;

    public static final int white = 2131101160;

  static
  {
    applockColorPrimary = 2131099706;
  }

  /**
   * Holds only ids and is never instantiated.
   */
  private color()
  {
  }
}

/**
 * Drawable resource ids. Each value must equal the id the resource table gives that drawable. An
 * id with no resource behind it makes a lookup throw Resources.NotFoundException.
 */
public static final class drawable
{
    public static final int applock_arrow_right = 2131230916;

    public static final int applock_bg_checkbox_lock = 2131230917;
    public static final int applock_bg_frame_search = 2131230918;
    public static final int applock_bg_white_clicked = 2131230919;
    public static final int applock_black_background_overlay = 2131230920;


    public static final int applock_bottom_layout_background = 2131230921;
    public static final int applock_button_rounded_main_active = 2131230922;
    public static final int applock_button_rounded_main_inactive = 2131230923;
    public static final int applock_checkbox_selector = 2131230924;
    public static final int applock_circle_background_white = 2131230925;
    public static final int applock_circle_background_white_transparent = 2131230926;

    public static final int applock_gradient_background = 2131230927;
    public static final int applock_ic_apply_settings = 2131230928;
    public static final int applock_ic_back_navigation = 2131230929;
    public static final int applock_ic_checklist = 2131230930;
    public static final int applock_ic_checklist_negative = 2131230931;
    public static final int applock_ic_cross_bold = 2131230932;
    public static final int applock_ic_launcher_background = 2131230933;
    public static final int applock_ic_launcher_foreground = 2131230934;
    public static final int applock_ic_lock = 2131230935;
    public static final int applock_ic_navigation_cancel = 2131230936;
    public static final int applock_ic_overlay_help = 2131230937;
    public static final int applock_ic_permission_key = 2131230938;
    public static final int applock_ic_search = 2131230939;
    public static final int applock_ic_setting = 2131230940;
    /**
     * The locked and unlocked switch icons are separate drawables with distinct ids.
     */
    public static final int applock_ic_switch_locked = 2131230941;
    public static final int applock_ic_switch_unlocked = 2131230942;
    public static final int applock_ic_unlock = 2131230943;
    public static final int applock_img_onboarding_1 = 2131230944;
    public static final int applock_img_onboarding_2 = 2131230945;
    public static final int applock_img_onboarding_3 = 2131230946;
    public static final int applock_overlay_round = 2131230947;
    public static final int applock_pattern_validation_icon = 2131230948;
    public static final int applock_pattern_validation_icon_background = 2131230949;
    public static final int applock_permission_lock = 2131230950;
    public static final int applock_progress_bar_circle_background = 2131230951;
    public static final int applock_progress_bar_circle_white = 2131230952;
    public static final int applock_round_toast = 2131230953;
    public static final int applock_rounded_rectangle_primary_color = 2131230954;
    public static final int applock_top_rounded_rectangle = 2131230955;
    public static final int applock_top_rounded_rectangle_small_corner = 2131230956;

  /**
   * The private constructor keeps this id holder from being instantiated.
   */
  private drawable()
  {
  }
}

public static final class font
{
    /**
     * Font resource ids. Each one loads a single font as a Typeface.
     */
    public static final int montserrat_400 = 2131296256;
    public static final int montserrat_500 = 2131296257;
    public static final int montserrat_600 = 2131296258;
    public static final int montserrat_700 = 2131296259;

    public static final int montserrat_800 = 2131296260;

  private font()
  {
  }
}

/**
 * View ids. One namespace serves every layout, so an id may appear in several layouts.
 * findViewById returns null when the inflated layout lacks the view.
 */
public static final class id
{
    public static final int abc = 2131361832;
    public static final int action_search = 2131361893;
    public static final int action_setting = 2131361894;
    public static final int adViewContainer = 2131361900;
    public static final int ads_background = 2131361909;
    /**
     * appIcon and app_icon are separate ids with different values. A view tagged with one is never
     * found by looking up the other.
     */
    public static final int appIcon = 2131361965;
    public static final int app_bar_layout = 2131361968;

    public static final int app_icon = 2131361969;
    public static final int app_label = 2131361970;
    /**
     * This shares its name with R$string.app_name but belongs to another resource type. The two
     * values differ and are not interchangeable.
     */
    public static final int app_name = 2131361971;
    public static final int bg_applock_status = 2131362029;
    public static final int bg_bottom = 2131362030;
    public static final int bg_layout = 2131362032;
    public static final int bg_phone_lock_screen = 2131362033;
    public static final int bg_transparent_big = 2131362036;
    public static final int bg_transparent_medium = 2131362037;
    public static final int body_text = 2131362043;
    public static final int bottom_sheet = 2131362049;
    public static final int bottom_title = 2131362050;
    public static final int btn_apply = 2131362066;
    public static final int btn_back = 2131362068;
    public static final int btn_cancel = 2131362069;
    public static final int btn_change_pwd = 2131362070;
    public static final int btn_help = 2131362073;
    public static final int btn_next = 2131362076;
    public static final int btn_permission_yes = 2131362078;
    public static final int btn_skip = 2131362080;
    public static final int button_cancel = 2131362085;
    public static final int button_grant = 2131362087;
    public static final int cb_data_usage = 2131362100;
    public static final int cb_draw_overlay = 2131362101;
    public static final int cb_select_all = 2131362102;
    public static final int close = 2131362126;
    public static final int custom_view_container = 2131362169;
    public static final int dots_indicator = 2131362202;
    public static final int gl_bottom = 2131362323;
    public static final int gl_center = 2131362324;
    public static final int gl_left = 2131362325;
    public static final int gl_middle = 2131362326;
    public static final int gl_right = 2131362327;
    public static final int guideline = 2131362344;
    public static final int item_time = 2131362446;
    public static final int iv_app_lock = 2131362450;
    public static final int iv_mask_screen = 2131362467;
    public static final int iv_on_boarding_1 = 2131362480;
    public static final int iv_on_boarding_2 = 2131362481;
    public static final int iv_permission_key = 2131362483;
    public static final int iv_right_change_pwd = 2131362488;
    public static final int iv_right_lock_time = 2131362489;
    public static final int iv_welcome_logo = 2131362493;
    public static final int layout_ads = 2131362500;
    public static final int layout_description = 2131362505;
    public static final int layout_notification = 2131362507;
    public static final int line = 2131362515;
    public static final int loading_bar = 2131362525;
    public static final int lock_when = 2131362529;
    public static final int main_layout = 2131362534;
    public static final int name = 2131362840;
    public static final int not_activated_layout = 2131362876;
    public static final int pattern_lock_view = 2131362920;
    public static final int permissionHelp = 2131362924;
    public static final int permissionState = 2131362925;
    public static final int permissionText = 2131362926;
    public static final int progress_bar = 2131362944;
    public static final int progress_indicator = 2131362947;
    public static final int recycler_view = 2131362959;
    /**
     * rootLayout and root_layout are likewise distinct ids, each matching only views declared with
     * that exact name.
     */
    public static final int rootLayout = 2131362979;
    public static final int root_layout = 2131362980;
    public static final int scan_progress = 2131363000;
    public static final int searchView = 2131363010;
    public static final int space_image = 2131363073;
    public static final int sw_activate = 2131363107;

    public static final int sw_activate_notification = 2131363108;
    public static final int sw_applock = 2131363109;
    public static final int sw_phone_lockscreen = 2131363110;
    public static final int switchAnimation = 2131363113;
    public static final int switch_compat = 2131363115;
    public static final int title_text = 2131363165;
    public static final int toolbar = 2131363167;
    public static final int toolbar_container = 2131363168;
    public static final int top_layout = 2131363176;
    public static final int tv_app_lock = 2131363191;
    public static final int tv_applock_status = 2131363193;
    public static final int tv_data_usage = 2131363198;

    public static final int tv_description = 2131363204;
    public static final int tv_draw_overlay = 2131363205;
    public static final int tv_loading = 2131363217;
    public static final int tv_lock_any = 2131363218;
    public static final int tv_lock_any_desc = 2131363219;
    public static final int tv_lock_time = 2131363220;
    public static final int tv_multiple_lock = 2131363226;
    public static final int tv_notification_click_here = 2131363231;
    public static final int tv_notification_status = 2131363232;
    public static final int tv_progress = 2131363238;
    public static final int tv_reactivate = 2131363241;
    public static final int tv_scanning = 2131363247;
    public static final int tv_secure = 2131363248;
    public static final int tv_secure_desc = 2131363249;
    public static final int tv_select_all = 2131363250;
    public static final int tv_status = 2131363253;
    public static final int tv_title = 2131363260;

    public static final int unlock_fail_tip = 2131363277;
    public static final int unlock_icon = 2131363278;
    public static final int unlock_layout = 2131363279;
    public static final int unlock_text = 2131363280;
    public static final int view_pager = 2131363296;
    public static final int webview = 2131363307;

  /**
   * The private constructor keeps this id holder from being instantiated.
   */
  private id()
  {
  }
}

public static final class layout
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

  private layout()
  {
  }
}

public static final class menu
{
    /**
     * Menu resource id, inflated with MenuInflater.
     */
    public static final int applock_main_menu = 2131689472;

  private menu()
  {
  }
}

public static final class mipmap
{
    /**
     * Launcher icons. The round variant has its own separate id.
     */
    public static final int ic_launcher = 2131755012;
    public static final int ic_launcher_round = 2131755015;

  private mipmap()
  {
  }
}

public static final class raw
{
    /**
     * Raw resource, read unprocessed, for example via Resources.openRawResource.
     */
    public static final int animation_permission_wizard_switch = 2131951616;

  private raw()
  {
  }
}

/**
 * String resource ids. They are compile-time constants, so classes that use them hold copies and
 * must be rebuilt whenever a value here changes.
 */
public static final class string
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
  private string()
  {
  }
}

public static final class style
{
    /**
     * Theme ids. setTheme applies one only to views inflated after that call.
     */
    public static final int AppLockTheme = 2132082698;
    public static final int AppLockTheme_Button = 2132082699;
    public static final int AppLockTheme_Checkbox = 2132082700;
    public static final int AppLockTheme_NoActionBar = 2132082701;

    public static final int AppLockTheme_Translucent = 2132082702;
    public static final int DialogTransparent = 2132083046;
    public static final int Theme_AppLock = 2132083522;

  private style()
  {
  }
}
}
