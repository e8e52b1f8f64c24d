package com.rc.features.common;

public final class R {
  private R() {}

  public static final class attr {
    public static final int gnt_template_type = 0x7f0102aa;
    private attr() {}
  }

  public static final class color {
    public static final int common_black = 0x7f0600ab;
    public static final int common_colorAccent = 0x7f0600ac;
    public static final int common_colorAccentVariant = 0x7f0600ad;
    public static final int common_colorAdditionalNew = 0x7f0600ae;
    public static final int common_colorBlue = 0x7f0600af;
    public static final int common_colorBlueHover = 0x7f0600b0;
    public static final int common_colorDarkBlue = 0x7f0600b1;
    public static final int common_colorDarkBlueHover = 0x7f0600b2;

    public static final int common_colorFinalScreenBackground = 0x7f0600b3;

    public static final int common_colorGreen = 0x7f0600b4;

    public static final int common_colorGreenButton = 0x7f0600b5;
    public static final int common_colorGreenButtonHover = 0x7f0600b6;
    public static final int common_colorGreenHover = 0x7f0600b7;
    public static final int common_colorHomeButton = 0x7f0600b8;
    public static final int common_colorHomeButtonHover = 0x7f0600b9;
    public static final int common_colorHomeButtonText = 0x7f0600ba;
    public static final int common_colorHomeDescription = 0x7f0600bb;
    public static final int common_colorHomeMenuAppLocker = 0x7f0600bc;
    public static final int common_colorHomeMenuAppManager = 0x7f0600bd;
    public static final int common_colorHomeMenuDuplicateRemover = 0x7f0600be;
    public static final int common_colorHomeMenuGameAccelerator = 0x7f0600bf;
    public static final int common_colorHomeMenuQuadaLia = 0x7f0600c0;
    public static final int common_colorHomeMenuNotificationManager = 0x7f0600c1;
    public static final int common_colorHomeMenuPowerSaver = 0x7f0600c2;
    public static final int common_colorHomeMenuProcessorCooler = 0x7f0600c3;
    public static final int common_colorHomeMenuSecurityscanner = 0x7f0600c4;
    public static final int common_colorHomeMenuSocialQuadaLia = 0x7f0600c5;
    public static final int common_colorHomeMenuWasteRemover = 0x7f0600c6;
    public static final int common_colorHomeMenuWifiAccelerator = 0x7f0600c7;
    public static final int common_colorHomeText = 0x7f0600c8;
    public static final int common_colorLightBlue = 0x7f0600c9;
    public static final int common_colorLightBlueHover = 0x7f0600ca;
    public static final int common_colorNegative = 0x7f0600cb;
    public static final int common_colorNegativeHover = 0x7f0600cc;
    public static final int common_colorOrange = 0x7f0600cd;
    public static final int common_colorOrangeHover = 0x7f0600ce;
    public static final int common_colorPrimary = 0x7f0600cf;
    public static final int common_colorPrimaryDark = 0x7f0600d0;
    public static final int common_colorPurple = 0x7f0600d1;
    public static final int common_colorPurpleHover = 0x7f0600d2;
    public static final int common_colorRed = 0x7f0600d3;
    public static final int common_colorSuccess = 0x7f0600d4;
    public static final int common_colorSuccessHover = 0x7f0600d5;
    public static final int common_colorWarning = 0x7f0600d6;
    public static final int common_colorWarningHover = 0x7f0600d7;
    public static final int common_colorWhiteLine = 0x7f0600d8;
    public static final int common_gnt_ad_green = 0x7f0600d9;
    public static final int common_gnt_black = 0x7f0600da;
    public static final int common_gnt_blue = 0x7f0600db;
    public static final int common_gnt_cta_text = 0x7f0600dc;
    public static final int common_gnt_gray = 0x7f0600dd;
    public static final int common_gnt_green = 0x7f0600de;
    public static final int common_gnt_outline = 0x7f0600df;
    public static final int common_gnt_red = 0x7f0600e0;
    public static final int common_gnt_test_background_color = 0x7f0600e1;
    public static final int common_gnt_test_background_color_2 = 0x7f0600e2;
    public static final int common_gnt_white = 0x7f0600e3;
    public static final int common_purple_200 = 0x7f0600ef;
    public static final int common_purple_500 = 0x7f0600f0;
    public static final int common_purple_700 = 0x7f0600f1;
    public static final int common_teal_200 = 0x7f0600f2;
    public static final int common_teal_700 = 0x7f0600f3;
    public static final int common_textCaption = 0x7f0600f4;
    public static final int common_textMenuNormal = 0x7f0600f5;
    public static final int common_white = 0x7f0600f6;
    private color() {}
  }

  public static final class dimen {
    public static final int gnt_ad_indicator_bar_height = 0x7f070397;
    public static final int gnt_ad_indicator_bottom_margin = 0x7f070398;
    public static final int gnt_ad_indicator_height = 0x7f070399;
    public static final int gnt_ad_indicator_text_size = 0x7f07039a;
    public static final int gnt_ad_indicator_top_margin = 0x7f07039b;
    public static final int gnt_ad_indicator_width = 0x7f07039c;
    public static final int gnt_border = 0x7f07039d;
    public static final int gnt_default_margin = 0x7f07039e;
    public static final int gnt_media_view_weight = 0x7f07039f;
    public static final int gnt_medium_cta_button_height = 0x7f0703a0;
    public static final int gnt_medium_template_bottom_weight = 0x7f0703a1;
    public static final int gnt_medium_template_top_weight = 0x7f0703a2;
    public static final int gnt_no_margin = 0x7f0703a3;
    public static final int gnt_no_size = 0x7f0703a4;
    public static final int gnt_small_cta_button_height = 0x7f0703a5;
    public static final int gnt_text_row_weight = 0x7f0703a6;
    public static final int gnt_text_size_large = 0x7f0703a7;
    public static final int gnt_text_size_small = 0x7f0703a8;
    private dimen() {}
  }

  public static final class drawable {
    public static final int common_circle_background_primary_blue = 0x7f08017e;
    public static final int common_circle_bg_final_screen = 0x7f08017f;
    public static final int common_ic_back_navigation = 0x7f080193;
    public static final int common_ic_big_flag_app_locker = 0x7f080194;
    public static final int common_ic_big_flag_app_manager = 0x7f080195;
    public static final int common_ic_big_flag_duplicate_remover = 0x7f080196;
    public static final int common_ic_big_flag_media_remover = 0x7f080197;
    public static final int common_ic_big_flag_notification_manager = 0x7f080198;
    public static final int common_ic_big_flag_securityscanner = 0x7f080199;
    public static final int common_ic_big_flag_social_media_remover = 0x7f08019a;
    public static final int common_ic_big_flag_whatsapp = 0x7f08019b;
    public static final int common_ic_check_circle = 0x7f08019c;
    public static final int common_ic_complete_checklist = 0x7f08019d;
    public static final int common_ic_flag_applocker = 0x7f08019e;
    public static final int common_ic_flag_duplicate_remover = 0x7f08019f;
    public static final int common_ic_flag_exclamation = 0x7f0801a0;
    public static final int common_ic_flag_notification_manager = 0x7f0801a1;
    public static final int common_ic_flag_securityscanner = 0x7f0801a2;
    public static final int common_ic_flag_trash = 0x7f0801a3;
    public static final int common_ic_home_app_locker_white = 0x7f0801a4;
    public static final int common_ic_home_app_mananger_white = 0x7f0801a5;
    public static final int common_ic_home_circle_app_locker = 0x7f0801a6;
    public static final int common_ic_home_circle_app_manager = 0x7f0801a7;
    public static final int common_ic_home_circle_duplicate_remover = 0x7f0801a8;
    public static final int common_ic_home_circle_facebook = 0x7f0801a9;
    public static final int common_ic_home_circle_instagram = 0x7f0801aa;
    public static final int common_ic_home_circle_media_remover = 0x7f0801ab;
    public static final int common_ic_home_circle_messenger = 0x7f0801ac;
    public static final int common_ic_home_circle_securityscanner = 0x7f0801ae;
    public static final int common_ic_home_circle_skype = 0x7f0801af;
    public static final int common_ic_home_circle_snapchat = 0x7f0801b0;
    public static final int common_ic_home_circle_telegram = 0x7f0801b1;
    public static final int common_ic_home_circle_viber = 0x7f0801b2;
    public static final int common_ic_home_circle_whatsapp = 0x7f0801b3;
    public static final int common_ic_home_duplicate_remover = 0x7f0801b4;
    public static final int common_ic_home_duplicate_remover_white = 0x7f0801b5;
    public static final int common_ic_home_facebook_white = 0x7f0801b6;
    public static final int common_ic_home_instagram_white = 0x7f0801b7;
    public static final int common_ic_home_media_remover = 0x7f0801b8;
    public static final int common_ic_home_media_remover_white = 0x7f0801b9;
    public static final int common_ic_home_messenger_white = 0x7f0801ba;
    public static final int common_ic_home_notification_manager = 0x7f0801bb;
    public static final int common_ic_home_securityscanner = 0x7f0801bc;
    public static final int common_ic_home_securityscanner_white = 0x7f0801bd;
    public static final int common_ic_home_skype_white = 0x7f0801be;
    public static final int common_ic_home_snapchat_white = 0x7f0801bf;
    public static final int common_ic_home_telegram_white = 0x7f0801c0;
    public static final int common_ic_home_thunder = 0x7f0801c1;
    public static final int common_ic_home_trash = 0x7f0801c2;
    public static final int common_ic_home_viber_white = 0x7f0801c3;
    public static final int common_ic_home_whatsapp = 0x7f0801c4;
    public static final int common_ic_home_whatsapp_white = 0x7f0801c5;
    public static final int common_ic_notification_manager_brush = 0x7f0801c6;
    public static final int common_ic_rotation_app_locker = 0x7f0801c7;
    public static final int common_ic_rotation_app_manager = 0x7f0801c8;
    public static final int common_ic_rotation_duplicate_remover = 0x7f0801c9;
    public static final int common_ic_rotation_facebook = 0x7f0801ca;
    public static final int common_ic_rotation_instagram = 0x7f0801cb;
    public static final int common_ic_rotation_media_remover = 0x7f0801cc;
    public static final int common_ic_rotation_messenger = 0x7f0801cd;
    public static final int common_ic_rotation_securityscanner = 0x7f0801d0;
    public static final int common_ic_rotation_skype = 0x7f0801d1;
    public static final int common_ic_rotation_snapchat = 0x7f0801d2;
    public static final int common_ic_rotation_telegram = 0x7f0801d3;
    public static final int common_ic_rotation_viber = 0x7f0801d4;
    public static final int common_ic_rotation_whatsapp = 0x7f0801d5;
    public static final int common_rounded_button_white_small = 0x7f0801d6;
    public static final int common_rounded_rectangle_gray_home_navigation = 0x7f0801d7;
    public static final int common_side_badge_app_locker = 0x7f0801d8;
    public static final int common_side_badge_app_manager = 0x7f0801d9;
    public static final int common_side_badge_duplicate_remover = 0x7f0801da;
    public static final int common_side_badge_media_remover = 0x7f0801db;
    public static final int common_side_badge_notification_manager = 0x7f0801dc;
    public static final int common_side_badge_securityscanner = 0x7f0801dd;
    public static final int common_side_badge_social_media_remover = 0x7f0801de;
    public static final int gnt_medium_cta_button = 0x7f080239;
    public static final int gnt_outline_shape = 0x7f08023a;
    public static final int gnt_rounded_corners_shape = 0x7f08023b;
    public static final int ic_launcher_background = 0x7f080276;
    public static final int ic_launcher_foreground = 0x7f080277;
    private drawable() {}
  }

  public static final class font {
    public static final int roboto_400 = 0x7f090006;
    public static final int roboto_500 = 0x7f090007;
    public static final int roboto_700 = 0x7f090008;
    private font() {}
  }

  public static final class id {
    public static final int adViewContainer = 0x7f0a006c;
    public static final int ad_notification_view = 0x7f0a006f;
    public static final int ani_complete = 0x7f0a00a8;
    public static final int app_bar_layout = 0x7f0a00b0;
    public static final int background = 0x7f0a00d6;
    public static final int bg_side = 0x7f0a00f2;
    public static final int body = 0x7f0a00f9;
    public static final int btn_inner_action = 0x7f0a011b;
    public static final int btn_next = 0x7f0a011c;
    public static final int complete_layout = 0x7f0a015f;
    public static final int content = 0x7f0a0169;
    public static final int cta = 0x7f0a0175;

    public static final int gl_left = 0x7f0a0215;

    public static final int gl_middle = 0x7f0a0216;

    public static final int gl_right = 0x7f0a0217;

    public static final int gl_top = 0x7f0a021a;
    public static final int headline = 0x7f0a0233;
    public static final int icon = 0x7f0a0258;
    public static final int iv_circle = 0x7f0a0295;
    public static final int iv_complete = 0x7f0a0297;
    public static final int iv_flag = 0x7f0a029c;
    public static final int main_layout = 0x7f0a02e6;
    public static final int media_view = 0x7f0a03e7;
    public static final int middle = 0x7f0a03ee;
    public static final int native_ad = 0x7f0a0419;
    public static final int native_ad_view = 0x7f0a041a;

    public static final int primary = 0x7f0a047a;

    public static final int rating_bar = 0x7f0a048a;
    public static final int recommend_feature_list = 0x7f0a048c;
    public static final int root_view = 0x7f0a04a5;
    public static final int row_two = 0x7f0a04a9;
    public static final int secondary = 0x7f0a04db;
    public static final int spacer = 0x7f0a0502;
    public static final int tile_feature = 0x7f0a0557;
    public static final int toolbar = 0x7f0a055f;
    public static final int toolbar_title = 0x7f0a0562;
    public static final int tv_complete = 0x7f0a057c;
    public static final int tv_description = 0x7f0a0584;
    public static final int tv_recommend_features = 0x7f0a05aa;
    public static final int tv_close_button = 0x7f0a0900;
    public static final int tv_title = 0x7f0a05bc;
    private id() {}
  }

  public static final class layout {
    public static final int common_activity_final_screen = 0x7f0d0057;
    public static final int common_activity_simple_final_screen = 0x7f0d0058;
    public static final int common_item_medium_native_ads = 0x7f0d0059;
    public static final int common_item_tile_feature = 0x7f0d005a;
    public static final int common_medium_template_view = 0x7f0d005b;
    public static final int common_small_template_view = 0x7f0d005c;
    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f100004;
    public static final int ic_launcher_round = 0x7f100007;
    private mipmap() {}
  }

  public static final class string {
    public static final int common_app_name = 0x7f1400d7;
    public static final int common_browse_and_delete = 0x7f1400d8;
    public static final int common_camera = 0x7f1400d9;
    public static final int common_cancel = 0x7f1400da;
    public static final int common_complete = 0x7f1400db;
    public static final int common_delete_now = 0x7f1400dc;
    public static final int common_feature_app_manager = 0x7f1400dd;
    public static final int common_feature_applock = 0x7f1400de;
    public static final int common_feature_description_app_locker = 0x7f1400df;
    public static final int common_feature_description_app_manager = 0x7f1400e0;
    public static final int common_feature_description_duplicate_remover = 0x7f1400e1;
    public static final int common_feature_description_facebook = 0x7f1400e2;
    public static final int common_feature_description_instagram = 0x7f1400e3;
    public static final int common_feature_description_media_remover = 0x7f1400e4;
    public static final int common_feature_description_messenger = 0x7f1400e5;
    public static final int common_feature_description_notification_manager = 0x7f1400e6;
    public static final int common_feature_description_securityscanner = 0x7f1400e7;
    public static final int common_feature_description_skype = 0x7f1400e8;
    public static final int common_feature_description_snapchat = 0x7f1400e9;
    public static final int common_feature_description_telegram = 0x7f1400ea;
    public static final int common_feature_description_viber = 0x7f1400eb;
    public static final int common_feature_description_whatsapp = 0x7f1400ed;
    public static final int common_feature_duplicate_remover = 0x7f1400ee;
    public static final int common_feature_facebook = 0x7f1400ef;
    public static final int common_feature_instagram = 0x7f1400f0;
    public static final int common_feature_media_remover = 0x7f1400f1;
    public static final int common_feature_messenger = 0x7f1400f2;
    public static final int common_feature_notification_manager = 0x7f1400f3;
    public static final int common_feature_securityscanner = 0x7f1400f4;
    public static final int common_feature_skype = 0x7f1400f5;
    public static final int common_feature_snapchat = 0x7f1400f6;
    public static final int common_feature_telegram = 0x7f1400f7;
    public static final int common_feature_viber = 0x7f1400f8;
    public static final int common_feature_whatsapp = 0x7f1400fa;
    public static final int common_location = 0x7f14010a;
    public static final int common_manage_now = 0x7f14010b;
    public static final int common_ok = 0x7f14010c;
    public static final int common_protect_now = 0x7f14010e;
    public static final int common_rationale_ask = 0x7f14010f;
    public static final int common_rationale_ask_again = 0x7f140110;
    public static final int common_rationale_specific = 0x7f140111;
    public static final int common_read_sms = 0x7f140112;
    public static final int common_recommended_feature = 0x7f140113;
    public static final int common_remove_now = 0x7f140114;
    public static final int common_scan_now = 0x7f140115;
    public static final int common_status_last_scan = 0x7f140118;
    public static final int common_storage = 0x7f140119;
    public static final int common_result_channel = 0x7f140900;
    public static final int common_title_settings_dialog = 0x7f14011a;
    private string() {}
  }

  public static final class style {
    public static final int CommonAppTheme = 0x7f15015e;

    public static final int CommonAppTheme_NoActionBar = 0x7f15015f;

    public static final int CommonAppTheme_TileMenu = 0x7f150160;
    public static final int CommonAppTheme_TileMenu_Button = 0x7f150161;
    public static final int CommonAppTheme_TileMenu_DescriptionText = 0x7f150162;
    public static final int CommonAppTheme_TileMenu_TitleText = 0x7f150163;
    public static final int CommonAppTheme_TileNativeAd = 0x7f150164;
    private style() {}
  }

  public static final class styleable {
    /**
     * Attributes that can be used with a TemplateView.
     * @see #TemplateView_gnt_template_type
     */
    public static final int[] TemplateView = {
      0x7f0102aa
    };
    /**
     * Index of gnt_template_type in {@link #TemplateView}.
     */
    public static final int TemplateView_gnt_template_type = 0;
    private styleable() {}
  }
}
