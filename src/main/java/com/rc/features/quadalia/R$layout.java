package com.rc.features.quadalia;

/**
 * Layout resource ids for setContentView, LayoutInflater.inflate or a binding class. An activity
 * layout and its item layouts are inflated separately, so each item id is only found inside its
 * own inflated row.
 */
public final class R$layout {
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
    private R$layout() {
    }
}
