package com.rc.features.quadalia;

public final class R {
/**
 * Holds the ids of the attributes that make up the ArcProgress styleable. Each value here must
 * equal the entry at the matching offset in R$styleable.ArcProgress. For example, arc_max is
 * 2130772092, which is ArcProgress[4].
 */
public static final class attr {
    /**
     * These are compile-time constants, so Java copies the value into every class that reads it. A
     * changed value only takes effect after those classes are rebuilt.
     */
    public static final int arc_angle = 2130772088;

    public static final int arc_bottom_text = 2130772089;

    public static final int arc_bottom_text_size = 2130772090;

    public static final int arc_finished_color = 2130772091;

    public static final int arc_max = 2130772092;

    public static final int arc_progress = 2130772093;

    public static final int arc_stroke_width = 2130772094;

    public static final int arc_suffix_text = 2130772095;

    public static final int arc_suffix_text_padding = 2130772096;

    public static final int arc_suffix_text_size = 2130772097;

    public static final int arc_text_color = 2130772098;

    public static final int arc_text_size = 2130772099;

    public static final int arc_unfinished_color = 2130772100;

    /**
     * The private constructor stops instantiation. The class only carries constants.
     */
    private attr() {
    }
}

/**
 * Color resource ids for this feature. A value here is an id, not a packed ARGB color. Resolve it
 * through Resources or ContextCompat.getColor before drawing. If you pass it straight to a setter
 * that expects a color int, you get an unrelated color.
 */
public static final class color {
    /**
     * Every name carries the quadaLia prefix. This keeps the ids apart from same-named colors
     * in other modules that are merged into one app.
     */
    public static final int quadaLiaBlack = 2131100916;

    public static final int quadaLiaButtonInactive = 2131100917;

    public static final int quadaLiaButtonInactivePressed = 2131100918;

    public static final int quadaLiaColorAccent = 2131100919;

    public static final int quadaLiaColorAccentVariant = 2131100920;

    public static final int quadaLiaColorPrimary = 2131100921;

    public static final int quadaLiaColorPrimaryDark = 2131100922;

    /**
     * The values jump from 2131100922 to 2131100924 here. Nothing in this class uses 2131100923,
     * so don't assume the ids are contiguous.
     */
    public static final int quadaLiaColorSpacer = 2131100924;

    public static final int quadaLiaCompositeSize = 2131100925;

    public static final int quadaLiaDetailBackground = 2131100926;

    public static final int quadaLiaEmptyStateButton = 2131100927;

    public static final int quadaLiaEmptyStateButtonHover = 2131100928;

    public static final int quadaLiaFileMainBackground = 2131100929;

    public static final int quadaLiaFinalScreenBackground = 2131100930;

    public static final int quadaLiaLineSpace = 2131100931;

    public static final int quadaLiaLoadingDot = 2131100932;

    public static final int quadaLiaPopupBackground = 2131100933;

    public static final int quadaLiaProgressBar = 2131100934;

    public static final int quadaLiaProgressBarBackground = 2131100935;

    public static final int quadaLiaPurple200 = 2131100936;

    public static final int quadaLiaPurple500 = 2131100937;

    public static final int quadaLiaPurple700 = 2131100938;

    public static final int quadaLiaSocialMediaMainBackground = 2131100939;

    public static final int quadaLiaSocialMediaMainBackgroundHover = 2131100940;

    public static final int quadaLiaSocialMediaMainRemoverBackground = 2131100941;

    public static final int quadaLiaSocialMediaMainSnackbar = 2131100942;

    public static final int quadaLiaSocialMediaMainSuccessBackground = 2131100943;

    public static final int quadaLiaTeal200 = 2131100944;

    public static final int quadaLiaTeal700 = 2131100945;

    public static final int quadaLiaTextButton = 2131100946;

    public static final int quadaLiaTextCaption = 2131100947;

    public static final int quadaLiaTextNormal = 2131100948;

    public static final int quadaLiaTransparent = 2131100949;

    public static final int quadaLiaWhite = 2131100950;

    /**
     * The private constructor stops instantiation. The class only carries constants.
     */
    private color() {
    }
}

/**
 * Drawable resource ids. Pass them to setImageResource, ContextCompat.getDrawable or similar
 * calls. They are ids, not Drawable objects, so they are resolved against the current theme and
 * configuration when loaded.
 */
public static final class drawable {
    /**
     * The delete and success backgrounds are consecutive ids, 2131231323 and 2131231324. Code that
     * swaps between them should still name each constant rather than add one to the other.
     */
    public static final int ic_background_media_delete = 2131231323;

    public static final int ic_background_media_success = 2131231324;

    /**
     * The brand icons have no media_remover_ prefix, unlike every other drawable here. Renaming
     * them means updating every reference by hand.
     */
    public static final int ic_facebook = 2131231341;

    public static final int ic_facebook_messenger = 2131231342;

    public static final int ic_instagram = 2131231348;

    public static final int ic_skype = 2131231381;

    public static final int ic_snapchat = 2131231386;

    public static final int ic_telegram = 2131231390;

    public static final int ic_viber = 2131231392;

    public static final int ic_whatsapp = 2131231394;

    public static final int media_remover_badge_gray = 2131231580;

    public static final int media_remover_button_checkbox_list_remover = 2131231581;

    public static final int media_remover_button_checkbox_remover = 2131231582;

    /**
     * The name is spelled indetermine. Any reference has to use exactly this spelling.
     */
    public static final int media_remover_checkbox_indetermine = 2131231583;

    public static final int media_remover_checkbox_selected = 2131231584;

    public static final int media_remover_checkbox_selector_blue = 2131231585;

    public static final int media_remover_checkbox_unchecked = 2131231586;

    public static final int media_remover_checkbox_unchecked_transparent = 2131231587;

    public static final int media_remover_circle_background_primary_color = 2131231588;

    public static final int media_remover_circle_background_progress_bar = 2131231589;

    public static final int media_remover_circle_progress_background = 2131231590;

    public static final int media_remover_circle_progress_bar = 2131231591;

    public static final int media_remover_empty_state = 2131231593;

    public static final int media_remover_flag_exclamation = 2131231594;

    public static final int media_remover_ic_arrow_bottom = 2131231595;

    public static final int media_remover_ic_arrow_up = 2131231596;

    public static final int media_remover_ic_back_navigation = 2131231597;

    public static final int media_remover_ic_cancel_default = 2131231598;

    public static final int media_remover_ic_checkbox_blue = 2131231599;

    public static final int media_remover_ic_checkbox_selected_blue = 2131231600;

    public static final int media_remover_ic_detail_calendar = 2131231601;

    public static final int media_remover_ic_detail_file_size = 2131231602;

    public static final int media_remover_ic_detail_path = 2131231603;

    public static final int media_remover_ic_detail_resolution = 2131231604;

    public static final int media_remover_ic_document_square_blue = 2131231605;

    /**
     * There is one ic_file_ icon per extension named. Only media_remover_ic_file_unknown covers an
     * extension that has no entry of its own, so a lookup by extension needs a fallback to it.
     */
    public static final int media_remover_ic_file_3gp = 2131231606;

    public static final int media_remover_ic_file_aac = 2131231607;

    public static final int media_remover_ic_file_amr = 2131231608;

    public static final int media_remover_ic_file_avi = 2131231609;

    public static final int media_remover_ic_file_docx = 2131231610;

    public static final int media_remover_ic_file_flv = 2131231611;

    public static final int media_remover_ic_file_gif = 2131231612;

    public static final int media_remover_ic_file_html = 2131231613;

    public static final int media_remover_ic_file_jpg = 2131231614;

    public static final int media_remover_ic_file_m4a = 2131231615;

    public static final int media_remover_ic_file_m4v = 2131231616;

    public static final int media_remover_ic_file_mkv = 2131231617;

    public static final int media_remover_ic_file_mov = 2131231618;

    public static final int media_remover_ic_file_mp3 = 2131231619;

    public static final int media_remover_ic_file_mp4 = 2131231620;

    public static final int media_remover_ic_file_ods = 2131231621;

    public static final int media_remover_ic_file_odt = 2131231622;

    public static final int media_remover_ic_file_opus = 2131231623;

    public static final int media_remover_ic_file_pdf = 2131231624;

    public static final int media_remover_ic_file_png = 2131231625;

    public static final int media_remover_ic_file_pptx = 2131231626;

    public static final int media_remover_ic_file_unknown = 2131231627;

    public static final int media_remover_ic_file_wav = 2131231628;

    public static final int media_remover_ic_file_webp = 2131231629;

    public static final int media_remover_ic_file_wmv = 2131231630;

    public static final int media_remover_ic_file_xlsx = 2131231631;

    /**
     * This ic_launcher_background belongs to the feature's own prefix. It is a separate resource
     * from any app-wide launcher background.
     */
    public static final int media_remover_ic_launcher_background = 2131231632;

    public static final int media_remover_ic_media_remover_dropdown = 2131231633;

    public static final int media_remover_ic_media_remover_scanning = 2131231634;

    public static final int media_remover_ic_media_remover_sorting = 2131231635;

    public static final int media_remover_ic_menu_info = 2131231636;

    public static final int media_remover_ic_mic_square_blue = 2131231637;

    public static final int media_remover_ic_music_square_blue = 2131231638;

    public static final int media_remover_ic_play = 2131231639;

    public static final int media_remover_ic_trash_deleting = 2131231640;

    public static final int media_remover_ic_trash_square_blue = 2131231641;

    public static final int media_remover_icon = 2131231642;

    public static final int media_remover_image_placeholder = 2131231643;

    public static final int media_remover_image_viewer_progress = 2131231644;

    public static final int media_remover_message = 2131231645;

    public static final int media_remover_oval_background_file_size = 2131231646;

    public static final int media_remover_round_toast = 2131231647;

    public static final int media_remover_rounded_dialog_white = 2131231648;

    public static final int media_remover_rounded_rectangle_blue_off = 2131231649;

    public static final int media_remover_rounded_rectangle_button = 2131231650;

    public static final int media_remover_rounded_rectangle_button_accent = 2131231651;

    public static final int media_remover_rounded_rectangle_button_green = 2131231652;

    public static final int media_remover_rounded_rectangle_button_inactive = 2131231653;

    public static final int media_remover_rounded_small_rectangle_white = 2131231654;

    public static final int media_remover_top_rounded_rectangle_small_corner = 2131231655;

    /**
     * The private constructor stops instantiation. The class only carries constants.
     */
    private drawable() {
    }
}

/**
 * Font resource ids. Load them with ResourcesCompat.getFont or through a fontFamily reference. The
 * numeric suffixes are part of the names as they stand.
 */
public static final class font {
    public static final int montserrat_400 = 2131296256;

    public static final int montserrat_500 = 2131296257;

    public static final int montserrat_600 = 2131296258;

    public static final int montserrat_700 = 2131296259;

    public static final int montserrat_800 = 2131296260;

    /**
     * The private constructor stops instantiation.
     */
    private font() {
    }
}

/**
 * View ids used with findViewById or view binding. One id such as toolbar or tv_title can appear
 * in several layouts. A lookup only searches the hierarchy it is called on, and it returns null
 * when that hierarchy has no view with the id.
 */
public static final class id {
    public static final int ads_banner = 2131361910;

    public static final int app_bar_layout = 2131361968;

    public static final int arrow_collapse = 2131361995;

    public static final int arrow_expand = 2131361996;

    /**
     * Several of the guideline ids share a prefix, such as bottom_circle_guideline and
     * bottom_circle_bg_guideline. Mixing them up moves a different constraint without any error at
     * build time.
     */
    public static final int bottom_ads_guideline = 2131362046;

    public static final int bottom_circle_bg_guideline = 2131362047;

    public static final int bottom_circle_guideline = 2131362048;

    public static final int btn_delete = 2131362071;

    public static final int btn_handle = 2131362072;

    public static final int btn_info = 2131362074;

    public static final int btn_ok = 2131362077;

    public static final int btn_tile_handle = 2131362081;

    public static final int btn_waste_remove = 2131362082;

    public static final int cb_select_all = 2131362102;

    /**
     * checkbox, header_checkbox and cb_select_all are three separate ids. Code that toggles
     * selection has to target the one in the layout it inflated.
     */
    public static final int checkbox = 2131362113;

    public static final int cl_header = 2131362120;

    public static final int empty_state_layout = 2131362225;

    public static final int guide_line_ads = 2131362343;

    public static final int guideline = 2131362344;

    public static final int header_checkbox = 2131362348;

    public static final int header_item_size = 2131362349;

    public static final int header_layout = 2131362350;

    public static final int header_name = 2131362351;

    public static final int image_view = 2131362408;

    public static final int item_image = 2131362443;

    public static final int item_name = 2131362444;

    public static final int item_size = 2131362445;

    public static final int iv_app_icon = 2131362448;

    public static final int iv_close = 2131362454;

    public static final int iv_date = 2131362456;

    public static final int iv_empty_state = 2131362457;

    public static final int iv_file_size = 2131362459;

    public static final int iv_icon = 2131362463;

    public static final int iv_messenger_icon = 2131362478;

    public static final int play_icon = 0x7f0a0e00;

    public static final int thumbnail = 0x7f0a0e01;

    public static final int iv_path = 2131362482;

    public static final int iv_play_button = 2131362484;

    public static final int iv_resolution = 2131362487;

    public static final int iv_waste_icon = 2131362492;

    public static final int layout_ads = 2131362500;

    public static final int layout_constrain = 2131362503;

    public static final int layout_process = 2131362508;

    public static final int left_guideline = 2131362512;

    public static final int loading_layout = 2131362526;

    public static final int main_layout = 2131362534;

    public static final int middle_guideline = 2131362799;

    public static final int progress_bar = 2131362944;

    public static final int progress_layout = 2131362948;

    public static final int right_guideline = 2131362974;

    public static final int rv_data = 2131362987;

    public static final int rv_tile_thumbnail = 2131362992;

    public static final int scan_progress = 2131363000;

    public static final int scan_progress_background = 2131363001;

    public static final int sp_filter = 2131363072;

    public static final int spacer = 2131363074;

    /**
     * text is a very generic name. The same id may sit in more than one layout, so resolve it from
     * the right parent view.
     */
    public static final int text = 2131363131;

    public static final int toolbar = 2131363167;

    public static final int toolbar_title = 2131363170;

    public static final int top_arch_guideline = 2131363173;

    public static final int top_circle_bg_guideline = 2131363174;

    public static final int top_circle_guideline = 2131363175;

    public static final int tv_date = 2131363199;

    public static final int tv_date_caption = 2131363200;

    public static final int tv_deleting_files = 2131363201;

    public static final int tv_description = 2131363204;

    public static final int tv_empty_state = 2131363206;

    public static final int tv_file_detected = 2131363209;

    public static final int tv_file_scanned_count = 2131363210;

    public static final int tv_file_size = 2131363211;

    public static final int tv_file_size_caption = 2131363212;

    public static final int tv_name_media = 2131363227;

    public static final int tv_path = 2131363234;

    public static final int tv_path_caption = 2131363235;

    public static final int tv_resolution = 2131363244;

    public static final int tv_resolution_caption = 2131363245;

    public static final int tv_size = 2131363252;

    public static final int tv_tile_description = 2131363256;

    public static final int tv_tile_size = 2131363257;

    public static final int tv_tile_title = 2131363258;

    public static final int tv_title = 2131363260;

    public static final int tv_total = 2131363265;

    public static final int tv_total_size = 2131363266;

    public static final int tv_total_size_number = 2131363267;

    public static final int tv_waste_desc = 2131363270;

    public static final int tv_waste_size = 2131363271;

    public static final int tv_waste_title = 2131363272;

    public static final int video_player = 2131363289;

    public static final int view_pager = 2131363296;

    /**
     * The private constructor stops instantiation.
     */
    private id() {
    }
}

/**
 * Layout resource ids for setContentView, LayoutInflater.inflate or a binding class. An activity
 * layout and its item layouts are inflated separately, so each item id is only found inside its
 * own inflated row.
 */
public static final class layout {
    public static final int media_remover_activity_file_preview = 2131558646;

    public static final int media_remover_activity_remover_detail = 2131558647;

    public static final int media_remover_activity_remover_main = 2131558648;

    public static final int media_remover_activity_remover_result = 2131558649;

    public static final int media_remover_activity_video_player = 2131558650;

    public static final int media_remover_dialog_file_detail = 2131558651;

    public static final int media_remover_item_composite_normal = 2131558652;

    public static final int media_remover_item_composite_tile = 2131558653;

    public static final int media_remover_item_composite_trash = 2131558654;

    public static final int media_remover_item_file_preview = 2131558655;

    /**
     * The header and list checkbox items are distinct layouts. An adapter returning several view
     * types must map each type to the matching constant.
     */
    public static final int media_remover_item_header_checkbox = 2131558656;

    public static final int media_remover_item_list_checkbox = 2131558657;

    public static final int media_remover_item_tile_images = 2131558658;

    public static final int media_remover_item_tile_images_checkbox = 2131558659;

    public static final int media_remover_spinner_item = 2131558660;

    /**
     * The private constructor stops instantiation.
     */
    private layout() {
    }
}

/**
 * String resource ids. An int passed to TextView.setText(int) or Context.getString is treated as a
 * resource id. If one of these is concatenated into text or passed where a CharSequence is
 * expected, it shows the number instead of the string.
 */
public static final class string {
    public static final int media_remover_activate = 2132017685;

    public static final int media_remover_active_monitoring = 2132017686;

    public static final int media_remover_audio = 2132017687;

    public static final int media_remover_audio_saved_in_albums = 2132017688;

    public static final int media_remover_audios_delete_warning = 2132017689;

    public static final int media_remover_automatic_tuning = 2132017690;

    public static final int media_remover_block_ads = 2132017691;

    public static final int media_remover_cancellation_dialog = 2132017692;

    public static final int media_remover_category_all = 2132017693;

    public static final int media_remover_complete = 2132017694;

    public static final int media_remover_date = 2132017695;

    public static final int media_remover_delete = 2132017696;

    public static final int media_remover_delete_files_question = 2132017697;

    public static final int media_remover_delete_trash_question = 2132017698;

    /**
     * Resolve names containing with_size using getString(id, args...) when the stored text holds
     * format placeholders. Calling getString(id) alone leaves any placeholder unfilled.
     */
    public static final int media_remover_delete_with_size = 2132017699;

    public static final int media_remover_deleting_files = 2132017700;

    public static final int media_remover_details = 2132017701;

    public static final int media_remover_device_is_always_as_new = 2132017702;

    public static final int media_remover_documents = 2132017703;

    public static final int media_remover_documents_delete_warning = 2132017704;

    public static final int media_remover_documents_saved_in_albums = 2132017705;

    public static final int media_remover_facebook = 2132017706;

    public static final int media_remover_facebook_remover = 2132017707;

    public static final int media_remover_favorites_bar = 2132017708;

    public static final int media_remover_featured = 2132017709;

    public static final int media_remover_file_detected = 2132017710;

    public static final int media_remover_file_size = 2132017711;

    public static final int media_remover_files_deleted = 2132017712;

    public static final int media_remover_get_rid_of_system_cache = 2132017713;

    public static final int media_remover_group_by_date = 2132017714;

    public static final int media_remover_group_by_size = 2132017715;

    public static final int media_remover_handle = 2132017716;

    public static final int media_remover_images = 2132017717;

    public static final int media_remover_info = 2132017718;

    public static final int media_remover_instagram = 2132017719;

    public static final int media_remover_instagram_remover = 2132017720;

    /**
     * The size-range labels, from less_than_one_mb through more_than_a_hundred_mb, are separate
     * ids with no numeric relation to each other. Any ordering of filter choices has to be built
     * explicitly.
     */
    public static final int media_remover_less_than_a_hundred_mb = 2132017721;

    public static final int media_remover_less_than_fifty_mb = 2132017722;

    public static final int media_remover_less_than_one_mb = 2132017723;

    public static final int media_remover_less_than_twenty_mb = 2132017724;

    public static final int media_remover_media_remover = 2132017725;

    public static final int media_remover_media_removers = 2132017726;

    public static final int media_remover_messenger = 2132017727;

    public static final int media_remover_messenger_remover = 2132017728;

    public static final int media_remover_more_than_a_hundred_mb = 2132017729;

    public static final int media_remover_more_than_half_a_year = 2132017730;

    public static final int media_remover_my_message = 2132017731;

    public static final int media_remover_no = 2132017732;

    public static final int media_remover_no_item_selected = 2132017733;

    public static final int media_remover_no_waste_files_good_job = 2132017734;

    public static final int media_remover_ok = 2132017735;

    public static final int media_remover_other_saved_in_albums = 2132017736;

    public static final int media_remover_others = 2132017737;

    public static final int media_remover_others_delete_warning = 2132017738;

    public static final int media_remover_path = 2132017739;

    public static final int media_remover_pictures_delete_warning = 2132017740;

    public static final int media_remover_pictures_saved_in_albums = 2132017741;

    public static final int media_remover_plus_with_size = 2132017742;

    /**
     * The name is spelled subscribtion. References must use exactly this spelling.
     */
    public static final int media_remover_pro_subscribtion = 2132017743;

    public static final int media_remover_rate_app = 2132017744;

    public static final int media_remover_remove = 2132017745;

    public static final int media_remover_remove_ads = 2132017746;

    /**
     * Each app has its own remove_..._cache_and_heavy_multimedia_files id. Adding another app
     * needs a new constant, because none is derived from the app name.
     */
    public static final int media_remover_remove_facebook_cache_and_heavy_multimedia_files = 2132017747;

    public static final int media_remover_remove_instagram_cache_and_heavy_multimedia_files = 2132017748;

    public static final int media_remover_remove_messenger_cache_and_heavy_multimedia_files = 2132017749;

    public static final int media_remover_remove_skype_cache_and_heavy_multimedia_files = 2132017750;

    public static final int media_remover_remove_telegram_cache_and_heavy_multimedia_files = 2132017751;

    public static final int media_remover_remove_trash = 2132017752;

    public static final int media_remover_remove_whatsapp_cache_and_heavy_multimedia_files = 2132017753;

    public static final int media_remover_removed_trash_desc = 2132017754;

    public static final int media_remover_resolution = 2132017755;

    public static final int media_remover_scanning = 2132017756;

    public static final int media_remover_scanning_cache_and_media = 2132017757;

    /**
     * There is a generic scanning_cache_and_media string and a WhatsApp-specific one. Choosing
     * between them is up to the caller.
     */
    public static final int media_remover_scanning_whatsapp_cache_and_media = 2132017758;

    public static final int media_remover_skype = 2132017759;

    public static final int media_remover_skype_remover = 2132017760;

    public static final int media_remover_snap_chat = 2132017761;

    public static final int media_remover_sort_by_format = 2132017762;

    public static final int media_remover_sort_by_latest_date = 2132017763;

    public static final int media_remover_sort_by_max_size = 2132017764;

    public static final int media_remover_sort_by_min_size = 2132017765;

    public static final int media_remover_sort_by_oldest_date = 2132017766;

    public static final int media_remover_status_last_scan = 2132017767;

    public static final int media_remover_telegram = 2132017768;

    public static final int media_remover_telegram_remover = 2132017769;

    public static final int media_remover_tiktok = 2132017770;

    public static final int media_remover_today = 2132017771;

    public static final int media_remover_total = 2132017772;

    public static final int media_remover_trash_delete_warning = 2132017773;

    public static final int media_remover_trash_description = 2132017774;

    public static final int media_remover_unknown = 2132017775;

    public static final int media_remover_viber = 2132017776;

    public static final int media_remover_videos = 2132017777;

    public static final int media_remover_videos_delete_warning = 2132017778;

    public static final int media_remover_videos_saved_in_albums = 2132017779;

    public static final int media_remover_voice_notes = 2132017780;

    public static final int media_remover_voice_notes_delete_warning = 2132017781;

    public static final int media_remover_voice_notes_saved_in_albums = 2132017782;

    public static final int media_remover_waste_file = 2132017783;

    public static final int media_remover_we_chat = 2132017784;

    public static final int media_remover_whatsapp = 2132017785;

    public static final int media_remover_whatsapp_remover = 2132017786;

    /**
     * The date-range labels within_a_week, within_one_month, within_half_a_year and
     * more_than_half_a_year are separate ids. Their order here is alphabetical, not chronological.
     */
    public static final int media_remover_within_a_week = 2132017787;

    public static final int media_remover_within_half_a_year = 2132017788;

    public static final int media_remover_within_one_month = 2132017789;

    public static final int media_remover_yes = 2132017790;

    public static final int media_remover_you_have_gained = 2132017791;

    /**
     * The private constructor stops instantiation.
     */
    private string() {
    }
}

/**
 * Style ids. A dot in a style name becomes an underscore in the field name. So
 * QuadaLiaAppTheme_Button refers to the style QuadaLiaAppTheme.Button.
 */
public static final class style {
    public static final int QuadaLiaAppTheme = 2132083171;

    public static final int QuadaLiaAppTheme_Button = 2132083172;

    public static final int QuadaLiaAppTheme_Checkbox = 2132083173;

    public static final int QuadaLiaAppTheme_FilePreview_NoActionBar = 2132083174;

    public static final int QuadaLiaAppTheme_NoActionBar = 2132083175;

    /**
     * QuadaLiaTheme and QuadaLiaAppTheme are separate ids. Applying one in place of the
     * other picks up a different set of attributes.
     */
    public static final int QuadaLiaTheme = 2132083176;

    /**
     * The private constructor stops instantiation.
     */
    private style() {
    }
}

/**
 * Attribute arrays for reading custom view attributes through obtainStyledAttributes.
 */
public static final class styleable {
    /**
     * The entries are the R$attr values from arc_angle through arc_unfinished_color, in ascending
     * order. The ArcProgress_ offsets below index into this order. Reordering or inserting an
     * entry without updating every offset makes TypedArray reads return the wrong attribute.
     */
    public static final int[] ArcProgress = new int[] {
        2130772088,
        2130772089,
        2130772090,
        2130772091,
        2130772092,
        2130772093,
        2130772094,
        2130772095,
        2130772096,
        2130772097,
        2130772098,
        2130772099,
        2130772100
    };

    /**
     * <p>This symbol is the offset where the {@link com.rc.features.quadalia.R$attr#arc_angle}
     * attribute's value can be found in the {@link #ArcProgress} array.
     */
    public static final int ArcProgress_arc_angle = 0;

    public static final int ArcProgress_arc_bottom_text = 1;

    public static final int ArcProgress_arc_bottom_text_size = 2;

    public static final int ArcProgress_arc_finished_color = 3;

    /**
     * For example, ArcProgress[4] is 2130772092, which is R$attr.arc_max.
     */
    public static final int ArcProgress_arc_max = 4;

    public static final int ArcProgress_arc_progress = 5;

    public static final int ArcProgress_arc_stroke_width = 6;

    public static final int ArcProgress_arc_suffix_text = 7;

    public static final int ArcProgress_arc_suffix_text_padding = 8;

    public static final int ArcProgress_arc_suffix_text_size = 9;

    public static final int ArcProgress_arc_text_color = 10;

    public static final int ArcProgress_arc_text_size = 11;

    /**
     * 12 is the last offset because the array holds 13 entries. Reading past it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int ArcProgress_arc_unfinished_color = 12;

    /**
     * The private constructor stops instantiation.
     */
    private styleable() {
    }
}

/**
 * Holds the id of the single XML resource provider_path. Load it through Resources.getXml or a
 * manifest reference.
 */
public static final class xml {
    public static final int provider_path = 2132213765;

    /**
     * The private constructor stops instantiation.
     */
    private xml() {
    }
}
}
