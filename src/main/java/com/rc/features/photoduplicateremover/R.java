package com.rc.features.photoduplicateremover;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * Rotation angle of the arc in degrees.
     *
     * @see styleable#ArcProgress_arc_angle
     */
    public static final int arc_angle = 0x7f010078;
    /**
     * Bottom Text string.
     *
     * @see styleable#ArcProgress_arc_bottom_text
     */
    public static final int arc_bottom_text = 0x7f010079;
    /**
     * Bottom Text Size in pixel.
     *
     * @see styleable#ArcProgress_arc_bottom_text_size
     */
    public static final int arc_bottom_text_size = 0x7f01007a;
    /**
     * Color of Progress.
     *
     * @see styleable#ArcProgress_arc_finished_color
     */
    public static final int arc_finished_color = 0x7f01007b;
    /**
     * Max value of arc.
     *
     * @see styleable#ArcProgress_arc_max
     */
    public static final int arc_max = 0x7f01007c;
    /**
     * Current value of arc.
     *
     * @see styleable#ArcProgress_arc_progress
     */
    public static final int arc_progress = 0x7f01007d;
    /**
     * The width of the arc that is drawn in pixel.
     *
     * @see styleable#ArcProgress_arc_stroke_width
     */
    public static final int arc_stroke_width = 0x7f01007e;
    /**
     * Suffix Text.
     *
     * @see styleable#ArcProgress_arc_suffix_text
     */
    public static final int arc_suffix_text = 0x7f01007f;
    /**
     * Suffix Text Padding.
     *
     * @see styleable#ArcProgress_arc_suffix_text_padding
     */
    public static final int arc_suffix_text_padding = 0x7f010080;
    /**
     * Suffix Text Size in pixel.
     *
     * @see styleable#ArcProgress_arc_suffix_text_size
     */
    public static final int arc_suffix_text_size = 0x7f010081;
    /**
     * Text color
     *
     * @see styleable#ArcProgress_arc_text_color
     */
    public static final int arc_text_color = 0x7f010082;
    /**
     * center Text Size
     *
     * @see styleable#ArcProgress_arc_text_size
     */
    public static final int arc_text_size = 0x7f010083;
    /**
     * Color for unfinished part.
     *
     * @see styleable#ArcProgress_arc_unfinished_color
     */
    public static final int arc_unfinished_color = 0x7f010084;

    private attr() {}
  }

  public static final class color {
    public static final int colorAccent = 0x7f060080;
    public static final int colorPrimary = 0x7f06008f;
    public static final int colorPrimaryDark = 0x7f060091;
    public static final int quadaLiaLineSpace = 0x7f060503;
    public static final int pdrColorAccentNew = 0x7f060562;
    public static final int pdrColorAlmostWhite = 0x7f060563;
    public static final int pdrColorAlmostWhiteWithAlpha = 0x7f060564;
    public static final int pdrColorBackgroundDelete = 0x7f060565;
    public static final int pdrColorDarkGreen = 0x7f060567;
    public static final int pdrColorDarkGreenPressed = 0x7f060568;
    public static final int pdrColorDisabled = 0x7f060569;
    public static final int pdrColorFocusedText = 0x7f06056a;
    public static final int pdrColorGrayBackground = 0x7f06056b;
    public static final int pdrColorLightLightGray = 0x7f06056c;
    public static final int pdrColorMain = 0x7f06056d;
    public static final int pdrColorMainDarkShade = 0x7f06056f;
    public static final int pdrColorMainShade = 0x7f060570;
    public static final int pdrColorPrimaryDarkNew = 0x7f060571;
    public static final int pdrColorPrimaryHover = 0x7f060572;
    public static final int pdrColorPrimaryNew = 0x7f060573;
    public static final int pdrColorPrimaryNewAlpha = 0x7f060574;
    public static final int pdrColorPrimaryShade = 0x7f060575;
    public static final int pdrColorSplashActive = 0x7f060576;
    public static final int pdrColorSplashPressed = 0x7f060577;
    public static final int pdrColorTextBlack = 0x7f060578;
    public static final int pdrColorTextClassicDialog = 0x7f060579;
    public static final int pdrColorTextGray = 0x7f06057a;
    public static final int pdrColorWarningFocus = 0x7f06057b;
    public static final int pdrColorWhite = 0x7f06057c;
    public static final int pdrColorWhiteWithAlpha = 0x7f06057d;
    public static final int pdrDetailsBackgroundColor = 0x7f06057e;
    public static final int pdrDetailsDividerColor = 0x7f06057f;
    public static final int pdrDetailsTextBackgroundColor = 0x7f060580;
    public static final int pdrMarkColor = 0x7f060581;
    public static final int pdrScanningFinishedColor = 0x7f060582;
    public static final int pdrScanningUnfinishedColor = 0x7f060583;
    public static final int pdrTrackBackgroundColor = 0x7f060584;
    public static final int pdrTrackProgressColor = 0x7f060585;
    public static final int pdr_mark_color_selector = 0x7f060586;
    public static final int transparent = 0x7f0605b0;

    private color() {}
  }

  public static final class dimen {
    public static final int banner_placeholder_height = 0x7f070315;
    public static final int banner_placeholder_width = 0x7f070316;
    public static final int bottom_dialog_peek_height = 0x7f070317;
    public static final int checkbox_with_background_size = 0x7f07031d;
    public static final int details_image_bottom_guideline = 0x7f070368;
    public static final int details_text_margin = 0x7f070369;
    public static final int details_text_size = 0x7f07036a;
    public static final int icon_side_margin = 0x7f0703d2;
    public static final int pdr_tick_mark_size = 0x7f07069b;
    public static final int pdr_tick_thumb_size = 0x7f07069c;
    public static final int pdr_track_background_size = 0x7f07069d;
    public static final int pdr_track_progress_size = 0x7f07069e;
    public static final int remove_button_height = 0x7f0706a6;
    public static final int result_image_preview_frame_size = 0x7f0706a7;
    public static final int result_image_preview_size = 0x7f0706a8;
    public static final int scanning_circle_margin = 0x7f0706ab;
    public static final int set_background_height = 0x7f0706ad;
    public static final int settings_icon_padding = 0x7f0706ae;
    public static final int settings_icon_size = 0x7f0706af;
    public static final int settings_icon_viewport = 0x7f0706b0;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ic_launcher_foreground = 0x7f080277;
    public static final int pdr_background_pink_top_rounded = 0x7f080401;
    public static final int pdr_banner_placeholder = 0x7f080402;
    public static final int pdr_blue_checkbox_selector = 0x7f080403;
    public static final int pdr_button_empty_rounded_with_border_default = 0x7f080404;
    public static final int pdr_button_empty_rounded_with_border_pressed = 0x7f080405;
    public static final int pdr_button_empty_rounded_with_border_selector = 0x7f080406;
    public static final int pdr_button_green = 0x7f080407;
    public static final int pdr_button_solid_with_radius_default = 0x7f080408;
    public static final int pdr_button_solid_with_radius_pressed = 0x7f080409;
    public static final int pdr_button_solid_with_radius_selector = 0x7f08040a;
    public static final int pdr_button_splash = 0x7f08040b;
    public static final int pdr_circle_background_primary_color = 0x7f08040c;
    public static final int pdr_circle_background_white_transparent = 0x7f08040d;
    public static final int pdr_circle_with_glow_and_shadow = 0x7f08040e;
    public static final int pdr_empty_image = 0x7f08040f;
    public static final int pdr_frame_light_rounded = 0x7f080410;
    public static final int pdr_green_checkbox_selector = 0x7f080411;
    public static final int pdr_ic_back = 0x7f080412;
    public static final int pdr_ic_blue_checkbox_checked = 0x7f080413;
    public static final int pdr_ic_blue_checkbox_unchecked = 0x7f080414;
    public static final int pdr_ic_close = 0x7f080415;
    public static final int pdr_ic_delete = 0x7f080416;
    public static final int pdr_ic_green_checkbox_checked = 0x7f080417;
    public static final int pdr_ic_green_checkbox_unchecked = 0x7f080418;
    public static final int pdr_ic_images = 0x7f080419;
    public static final int pdr_ic_launcher_background = 0x7f08041a;
    public static final int pdr_ic_settings = 0x7f08041b;
    public static final int pdr_ic_slash = 0x7f08041c;
    public static final int pdr_ic_trash_can = 0x7f08041d;
    public static final int pdr_ic_white_checkbox_checked = 0x7f08041e;
    public static final int pdr_ic_white_checkbox_unchecked = 0x7f08041f;
    public static final int pdr_icon_background_rounded = 0x7f080420;
    public static final int pdr_icon_background_rounded_with_stroke = 0x7f080421;
    public static final int pdr_photo_image = 0x7f080422;
    public static final int pdr_progress_bar_circle_background = 0x7f080423;
    public static final int pdr_progress_bar_circle_white = 0x7f080424;
    public static final int pdr_seekbar_thumb = 0x7f080425;
    public static final int pdr_similar_image_low = 0x7f080426;
    public static final int pdr_similar_image_medium = 0x7f080427;
    public static final int pdr_similar_image_more_than_low = 0x7f080428;
    public static final int pdr_similar_image_more_than_medium = 0x7f080429;
    public static final int pdr_similar_image_original = 0x7f08042a;
    public static final int pdr_text_alpha_white_background_rounded = 0x7f08042b;
    public static final int pdr_text_light_background_rounded = 0x7f08042c;
    public static final int pdr_white_background_big_radius = 0x7f08042d;
    public static final int pdr_white_background_minor_radius = 0x7f08042e;
    public static final int pdr_white_checkbox_selector = 0x7f08042f;

    private drawable() {}
  }

  public static final class font {
    public static final int montserrat_400 = 0x7f090000;
    public static final int montserrat_500 = 0x7f090001;
    public static final int montserrat_600 = 0x7f090002;
    public static final int montserrat_700 = 0x7f090003;
    public static final int montserrat_800 = 0x7f090004;

    private font() {}
  }

  public static final class id {
    public static final int adViewContainer = 0x7f0a006c;
    public static final int all_checkbox = 0x7f0a00a5;
    public static final int app_bar_layout = 0x7f0a00b0;
    public static final int body = 0x7f0a00f9;
    public static final int bottom_circle_bg_guideline = 0x7f0a00ff;
    public static final int bottom_circle_guideline = 0x7f0a0100;
    public static final int button_close = 0x7f0a0126;
    public static final int button_remove = 0x7f0a0128;
    public static final int button_settings = 0x7f0a0129;
    public static final int center_guideline = 0x7f0a013a;
    public static final int center_loading_guideline = 0x7f0a013c;
    public static final int checkbox = 0x7f0a0141;
    public static final int circle_background = 0x7f0a0145;
    public static final int date = 0x7f0a017c;
    public static final int detailed_image = 0x7f0a018a;
    public static final int duplicates = 0x7f0a01a4;
    public static final int empty_description = 0x7f0a01af;
    public static final int empty_image = 0x7f0a01b0;
    public static final int end_guideline = 0x7f0a01b5;
    public static final int exact_duplicates_value = 0x7f0a01b9;
    public static final int file_size = 0x7f0a01f1;
    public static final int footer = 0x7f0a0202;
    public static final int fragment_container = 0x7f0a0204;
    public static final int group_checkbox = 0x7f0a0221;
    public static final int group_layout = 0x7f0a0223;
    public static final int group_title = 0x7f0a0224;
    public static final int guide_line_ads = 0x7f0a0227;
    public static final int header = 0x7f0a022b;
    public static final int high = 0x7f0a0235;
    public static final int image = 0x7f0a0260;
    public static final int image_list = 0x7f0a0264;
    public static final int image_resolution = 0x7f0a0266;
    public static final int images_icon = 0x7f0a0269;
    public static final int images_layout = 0x7f0a026a;
    public static final int images_number = 0x7f0a026b;
    public static final int images_number_layout = 0x7f0a026c;
    public static final int images_size_value = 0x7f0a026d;
    public static final int iv_app_icon = 0x7f0a0290;
    public static final int layout_ads = 0x7f0a02c4;
    public static final int layout_ads_banner = 0x7f0a02c5;
    public static final int layout_delete = 0x7f0a02c8;
    public static final int layout_details = 0x7f0a02ca;
    public static final int layout_process = 0x7f0a02cc;
    public static final int left_guideline = 0x7f0a02d0;
    public static final int low = 0x7f0a02e3;
    public static final int matching_level_title = 0x7f0a02eb;
    public static final int memory_occupied = 0x7f0a03e8;
    public static final int memory_occupied_value = 0x7f0a03e9;
    public static final int middle_guideline = 0x7f0a03ef;
    public static final int negative_button = 0x7f0a0431;
    public static final int original = 0x7f0a0458;
    public static final int path = 0x7f0a0466;
    public static final int pb_deleting_loading = 0x7f0a0469;
    public static final int photo_image = 0x7f0a046f;
    public static final int pool_animation = 0x7f0a0471;
    public static final int positive_button = 0x7f0a0474;
    public static final int progress_layout = 0x7f0a0484;
    public static final int recycler_view = 0x7f0a048f;
    public static final int right_guideline = 0x7f0a049e;
    public static final int scan_button = 0x7f0a04b7;
    public static final int scan_progress = 0x7f0a04b8;
    public static final int seekbar = 0x7f0a04de;
    public static final int separator = 0x7f0a04e5;
    public static final int similar = 0x7f0a04ef;
    public static final int similar_duplicates = 0x7f0a04f0;
    public static final int similarity_description = 0x7f0a0d00;
    public static final int similarity_divider = 0x7f0a0d01;
    public static final int size = 0x7f0a04f2;
    public static final int start_guideline = 0x7f0a0518;
    public static final int title = 0x7f0a0559;
    public static final int toolbar = 0x7f0a055f;
    public static final int toolbar_title = 0x7f0a0562;
    public static final int top_arch_guideline = 0x7f0a0565;
    public static final int top_circle_bg_guideline = 0x7f0a0566;
    public static final int top_circle_guideline = 0x7f0a0567;
    public static final int transparent_layout = 0x7f0a0572;
    public static final int trash_icon = 0x7f0a0573;
    public static final int tv_deleting_files = 0x7f0a0581;
    public static final int tv_deleting_size = 0x7f0a0583;
    public static final int tv_no_duplicates_found = 0x7f0a059c;
    public static final int tv_progress = 0x7f0a05a6;

    private id() {}
  }

  public static final class layout {
    public static final int pdr_activity_duplicates_result = 0x7f0d0155;
    public static final int pdr_activity_result_data = 0x7f0d0156;
    public static final int pdr_activity_result_details = 0x7f0d0157;
    public static final int pdr_activity_scanning = 0x7f0d0158;
    public static final int pdr_activity_start = 0x7f0d0159;
    public static final int pdr_recycler_duplicate_group_item = 0x7f0d015a;
    public static final int pdr_recycler_duplicate_item = 0x7f0d015b;
    public static final int pdr_view_bottom_sheet_settings = 0x7f0d015c;
    public static final int pdr_view_classic_dialog = 0x7f0d015d;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f100004;
    public static final int ic_launcher_round = 0x7f100007;

    private mipmap() {}
  }

  public static final class string {
    public static final int photo_duplicate_remover_cancellation_dialog = 0x7f140305;
    public static final int photo_duplicate_remover_complete = 0x7f140306;
    public static final int photo_duplicate_remover_confirm_delete = 0x7f140307;
    public static final int photo_duplicate_remover_confirm_delete_description = 0x7f140308;
    public static final int photo_duplicate_remover_date = 0x7f140309;
    public static final int photo_duplicate_remover_duplicate_remover = 0x7f14030a;
    public static final int photo_duplicate_remover_duplicates = 0x7f14030b;
    public static final int photo_duplicate_remover_exact = 0x7f14030c;
    public static final int photo_duplicate_remover_exact_duplicates = 0x7f14030d;
    public static final int photo_duplicate_remover_file_size = 0x7f14030e;
    public static final int photo_duplicate_remover_files = 0x7f14030f;
    public static final int photo_duplicate_remover_image_resolution = 0x7f140310;
    public static final int photo_duplicate_remover_low = 0x7f140311;
    public static final int photo_duplicate_remover_matching_level = 0x7f140312;
    public static final int photo_duplicate_remover_memory_occupied = 0x7f140313;
    public static final int photo_duplicate_remover_no = 0x7f140314;
    public static final int photo_duplicate_remover_no_duplicates_found = 0x7f140315;
    public static final int photo_duplicate_remover_path = 0x7f140316;
    public static final int photo_duplicate_remover_scan = 0x7f140317;
    public static final int photo_duplicate_remover_set_with_number = 0x7f140318;
    public static final int photo_duplicate_remover_similar_duplicates = 0x7f140319;
    public static final int photo_duplicate_remover_successful_delete = 0x7f14031a;
    public static final int photo_duplicate_remover_yes = 0x7f14031b;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 0x7f150031;
    public static final int AppTheme_NoActionBar_New = 0x7f150036;
    public static final int NoMarginCheckbox = 0x7f1501fa;

    private style() {}
  }

  public static final class styleable {
    /**
     * Attributes that can be used with a ArcProgress.
     *
     * @see #ArcProgress_arc_angle
     * @see #ArcProgress_arc_bottom_text
     * @see #ArcProgress_arc_bottom_text_size
     * @see #ArcProgress_arc_finished_color
     * @see #ArcProgress_arc_max
     * @see #ArcProgress_arc_progress
     * @see #ArcProgress_arc_stroke_width
     * @see #ArcProgress_arc_suffix_text
     * @see #ArcProgress_arc_suffix_text_padding
     * @see #ArcProgress_arc_suffix_text_size
     * @see #ArcProgress_arc_text_color
     * @see #ArcProgress_arc_text_size
     * @see #ArcProgress_arc_unfinished_color
     */
    public static final int[] ArcProgress = {
      0x7f010078, 0x7f010079, 0x7f01007a, 0x7f01007b,
      0x7f01007c, 0x7f01007d, 0x7f01007e, 0x7f01007f,
      0x7f010080, 0x7f010081, 0x7f010082, 0x7f010083,
      0x7f010084
    };
    /**
     * <p>Rotation angle of the arc in degrees.
     */
    public static final int ArcProgress_arc_angle = 0;
    /**
     * <p>Bottom Text string.
     */
    public static final int ArcProgress_arc_bottom_text = 1;
    /**
     * <p>Bottom Text Size in pixel.
     */
    public static final int ArcProgress_arc_bottom_text_size = 2;
    /**
     * <p>Color of Progress.
     */
    public static final int ArcProgress_arc_finished_color = 3;
    /**
     * <p>Max value of arc.
     */
    public static final int ArcProgress_arc_max = 4;
    /**
     * <p>Current value of arc.
     */
    public static final int ArcProgress_arc_progress = 5;
    /**
     * <p>The width of the arc that is drawn in pixel.
     */
    public static final int ArcProgress_arc_stroke_width = 6;
    /**
     * <p>Suffix Text.
     */
    public static final int ArcProgress_arc_suffix_text = 7;
    /**
     * <p>Suffix Text Padding.
     */
    public static final int ArcProgress_arc_suffix_text_padding = 8;
    /**
     * <p>Suffix Text Size in pixel.
     */
    public static final int ArcProgress_arc_suffix_text_size = 9;
    /**
     * <p>Text color
     */
    public static final int ArcProgress_arc_text_color = 10;
    /**
     * <p>center Text Size
     */
    public static final int ArcProgress_arc_text_size = 11;
    /**
     * <p>Color for unfinished part.
     */
    public static final int ArcProgress_arc_unfinished_color = 12;

    private styleable() {}
  }
}
