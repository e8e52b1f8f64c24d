/*
 * Holds the fixed display data for each feature card: a string key plus Android string and
 * drawable resource IDs from the imported R class. Each constant passes twelve values to the
 * constructor, which copies them into final fields once during enum initialization, and callers
 * read them back through the getters. The ints are resource IDs rather than text or images, so
 * callers must resolve them through Android resources before showing anything.
 */
package app.feature;

import com.rc.features.common.R;

/**
 * The fourteen constants here share their names with constants of FeatureId, but this enum holds
 * no numeric code and nothing in it refers to FeatureId. Ids such as POWER_SAVER and
 * WIFI_ACCELERATOR have no matching card.
 */
public enum FeatureCard {
    /**
     * Arguments are positional and every one after the key is an int, so swapping two resource IDs
     * still compiles. Keep this order: key, title, description, action label, home icon, circle
     * background, side badge, home circle icon, flag, big flag, rotation icon, status label.
     */
    SECURITYSCANNER(
            "threats_scan",
            R.string.common_feature_securityscanner,
            R.string.common_feature_description_securityscanner,
            R.string.common_scan_now,
            R.drawable.common_ic_home_securityscanner_white,
            R.drawable.common_circle_background_primary_blue,
            R.drawable.common_side_badge_securityscanner,
            R.drawable.common_ic_home_circle_securityscanner,
            R.drawable.common_ic_flag_securityscanner,
            R.drawable.common_ic_big_flag_securityscanner,
            R.drawable.common_ic_rotation_securityscanner,
            R.string.common_status_last_scan
    ),
    APPLOCK(
            "app_lock",
            R.string.common_feature_applock,
            R.string.common_feature_description_app_locker,
            R.string.common_protect_now,
            R.drawable.common_ic_home_app_locker_white,
            R.drawable.common_circle_background_primary_blue,
            R.drawable.common_side_badge_app_locker,
            R.drawable.common_ic_home_circle_app_locker,
            R.drawable.common_ic_flag_applocker,
            R.drawable.common_ic_big_flag_app_locker,
            R.drawable.common_ic_rotation_app_locker,
            R.string.common_status_last_scan
    ),
    APP_MANAGER(
            "app_manager",
            R.string.common_feature_app_manager,
            R.string.common_feature_description_app_manager,
            R.string.common_manage_now,
            R.drawable.common_ic_home_app_mananger_white,
            R.drawable.common_circle_background_primary_blue,
            R.drawable.common_side_badge_app_manager,
            R.drawable.common_ic_home_circle_app_manager,
            R.drawable.common_ic_flag_securityscanner,
            R.drawable.common_ic_big_flag_app_manager,
            R.drawable.common_ic_rotation_app_manager,
            R.string.common_status_last_scan
    ),
    DUPLICATE_REMOVER(
            "photo_duplicate_remover",
            R.string.common_feature_duplicate_remover,
            R.string.common_feature_description_duplicate_remover,
            R.string.common_delete_now,
            R.drawable.common_ic_home_duplicate_remover_white,
            R.drawable.common_circle_background_primary_blue,
            R.drawable.common_side_badge_duplicate_remover,
            R.drawable.common_ic_home_circle_duplicate_remover,
            R.drawable.common_ic_flag_duplicate_remover,
            R.drawable.common_ic_big_flag_duplicate_remover,
            R.drawable.common_ic_rotation_duplicate_remover,
            R.string.common_status_last_scan
    ),
    /**
     * MEDIA_REMOVER uses the same small trash flag as the messaging cards but keeps its own big
     * flag, side badge and rotation icon.
     */
    MEDIA_REMOVER(
            "media_remover",
            R.string.common_feature_media_remover,
            R.string.common_feature_description_media_remover,
            R.string.common_remove_now,
            R.drawable.common_ic_home_media_remover_white,
            R.drawable.common_circle_background_primary_blue,
            R.drawable.common_side_badge_media_remover,
            R.drawable.common_ic_home_circle_media_remover,
            R.drawable.common_ic_flag_trash,
            R.drawable.common_ic_big_flag_media_remover,
            R.drawable.common_ic_rotation_media_remover,
            R.string.common_status_last_scan
    ),
    /**
     * FACEBOOK through WHATSAPP differ only in key, title, description, home icon, home circle
     * icon and rotation icon. They share the browse-and-delete action label, the social media side
     * badge and big flag, and the trash flag.
     */
    FACEBOOK(
            "facebook",
            R.string.common_feature_facebook,
            R.string.common_feature_description_facebook,
            R.string.common_browse_and_delete,
            R.drawable.common_ic_home_facebook_white,
            R.drawable.common_circle_background_primary_blue,
            R.drawable.common_side_badge_social_media_remover,
            R.drawable.common_ic_home_circle_facebook,
            R.drawable.common_ic_flag_trash,
            R.drawable.common_ic_big_flag_social_media_remover,
            R.drawable.common_ic_rotation_facebook,
            R.string.common_status_last_scan
    ),
    INSTAGRAM(
            "instagram",
            R.string.common_feature_instagram,
            R.string.common_feature_description_instagram,
            R.string.common_browse_and_delete,
            R.drawable.common_ic_home_instagram_white,
            R.drawable.common_circle_background_primary_blue,
            R.drawable.common_side_badge_social_media_remover,
            R.drawable.common_ic_home_circle_instagram,
            R.drawable.common_ic_flag_trash,
            R.drawable.common_ic_big_flag_social_media_remover,
            R.drawable.common_ic_rotation_instagram,
            R.string.common_status_last_scan
    ),
    MESSENGER(
            "messenger",
            R.string.common_feature_messenger,
            R.string.common_feature_description_messenger,
            R.string.common_browse_and_delete,
            R.drawable.common_ic_home_messenger_white,
            R.drawable.common_circle_background_primary_blue,
            R.drawable.common_side_badge_social_media_remover,
            R.drawable.common_ic_home_circle_messenger,
            R.drawable.common_ic_flag_trash,
            R.drawable.common_ic_big_flag_social_media_remover,
            R.drawable.common_ic_rotation_messenger,
            R.string.common_status_last_scan
    ),
    SKYPE(
            "skype",
            R.string.common_feature_skype,
            R.string.common_feature_description_skype,
            R.string.common_browse_and_delete,
            R.drawable.common_ic_home_skype_white,
            R.drawable.common_circle_background_primary_blue,
            R.drawable.common_side_badge_social_media_remover,
            R.drawable.common_ic_home_circle_skype,
            R.drawable.common_ic_flag_trash,
            R.drawable.common_ic_big_flag_social_media_remover,
            R.drawable.common_ic_rotation_skype,
            R.string.common_status_last_scan
    ),
    SNAPCHAT(
            "snapchat",
            R.string.common_feature_snapchat,
            R.string.common_feature_description_snapchat,
            R.string.common_browse_and_delete,
            R.drawable.common_ic_home_snapchat_white,
            R.drawable.common_circle_background_primary_blue,
            R.drawable.common_side_badge_social_media_remover,
            R.drawable.common_ic_home_circle_snapchat,
            R.drawable.common_ic_flag_trash,
            R.drawable.common_ic_big_flag_social_media_remover,
            R.drawable.common_ic_rotation_snapchat,
            R.string.common_status_last_scan
    ),
    TELEGRAM(
            "telegram",
            R.string.common_feature_telegram,
            R.string.common_feature_description_telegram,
            R.string.common_browse_and_delete,
            R.drawable.common_ic_home_telegram_white,
            R.drawable.common_circle_background_primary_blue,
            R.drawable.common_side_badge_social_media_remover,
            R.drawable.common_ic_home_circle_telegram,
            R.drawable.common_ic_flag_trash,
            R.drawable.common_ic_big_flag_social_media_remover,
            R.drawable.common_ic_rotation_telegram,
            R.string.common_status_last_scan
    ),
    VIBER(
            "viber",
            R.string.common_feature_viber,
            R.string.common_feature_description_viber,
            R.string.common_browse_and_delete,
            R.drawable.common_ic_home_viber_white,
            R.drawable.common_circle_background_primary_blue,
            R.drawable.common_side_badge_social_media_remover,
            R.drawable.common_ic_home_circle_viber,
            R.drawable.common_ic_flag_trash,
            R.drawable.common_ic_big_flag_social_media_remover,
            R.drawable.common_ic_rotation_viber,
            R.string.common_status_last_scan
    ),
    WHATSAPP(
            "whatsapp",
            R.string.common_feature_whatsapp,
            R.string.common_feature_description_whatsapp,
            R.string.common_browse_and_delete,
            R.drawable.common_ic_home_whatsapp_white,
            R.drawable.common_circle_background_primary_blue,
            R.drawable.common_side_badge_social_media_remover,
            R.drawable.common_ic_home_circle_whatsapp,
            R.drawable.common_ic_flag_trash,
            R.drawable.common_ic_big_flag_social_media_remover,
            R.drawable.common_ic_rotation_whatsapp,
            R.string.common_status_last_scan
    ),
    /**
     * NOTIFICATION_MANAGER passes the same brush drawable as both its home icon and its rotation
     * icon.
     */
    NOTIFICATION_MANAGER(
            "notification_manager",
            R.string.common_feature_notification_manager,
            R.string.common_feature_description_notification_manager,
            R.string.common_manage_now,
            R.drawable.common_ic_notification_manager_brush,
            R.drawable.common_circle_background_primary_blue,
            R.drawable.common_side_badge_notification_manager,
            R.drawable.common_ic_home_notification_manager,
            R.drawable.common_ic_flag_notification_manager,
            R.drawable.common_ic_big_flag_notification_manager,
            R.drawable.common_ic_notification_manager_brush,
            R.string.common_status_last_scan
    );


    /**
     * A lowercase identifier that does not always match the lowercased constant name. For example,
     * SECURITYSCANNER has the key threats_scan and DUPLICATE_REMOVER has photo_duplicate_remover,
     * so code converting between key and name() cannot assume they are equal.
     */
    private final String key;
    /**
     * title, description and actionLabel hold R.string IDs, not text; resolve them with a Context
     * before display.
     */
    private final int title;
    private final int description;
    private final int actionLabel;
    /**
     * Most cards pass a white home drawable here; NOTIFICATION_MANAGER passes its brush drawable
     * instead.
     */
    private final int homeIcon;
    /**
     * Every constant passes the same primary blue circle background.
     */
    private final int circleBackground;
    private final int sideBadge;
    private final int homeCircleIcon;
    /**
     * The small and large flags are chosen separately, so a card can pair a shared small flag with
     * its own large flag, as MEDIA_REMOVER does with the trash flag.
     */
    private final int flagIcon;
    private final int bigFlagIcon;
    private final int rotationIcon;
    /**
     * Every constant passes the same last-scan status string.
     */
    private final int statusLabel;

    /**
     * Runs once per constant during class initialization and only copies its arguments, with no
     * validation of any ID.
     */
    FeatureCard(
            String key, int title, int description, int actionLabel,
            int homeIcon, int circleBackground, int sideBadge, int homeCircleIcon,
            int flagIcon, int bigFlagIcon, int rotationIcon, int statusLabel
    ) {
        this.key = key;
        this.title = title;
        this.description = description;
        this.actionLabel = actionLabel;
        this.homeIcon = homeIcon;
        this.circleBackground = circleBackground;
        this.sideBadge = sideBadge;
        this.homeCircleIcon = homeCircleIcon;
        this.flagIcon = flagIcon;
        this.bigFlagIcon = bigFlagIcon;
        this.rotationIcon = rotationIcon;
        this.statusLabel = statusLabel;
    }

    /**
     * Several cards share one call-to-action string: every messaging card returns
     * browse-and-delete, and APP_MANAGER and NOTIFICATION_MANAGER both return manage-now.
     */
    public final int getActionLabel() {
        return actionLabel;
    }

    /**
     * Returns the same drawable ID for every constant.
     */
    public final int getCircleBackground() {
        return circleBackground;
    }

    public final int getDescription() {
        return description;
    }

    /**
     * For NOTIFICATION_MANAGER this returns the same ID as getHomeIcon.
     */
    public final int getRotationIcon() {
        return rotationIcon;
    }

    /**
     * Many cards return the same ID here, including the trash flag for MEDIA_REMOVER and all
     * messaging cards, so this value cannot identify a card.
     */
    public final int getFlagIcon() {
        return flagIcon;
    }

    /**
     * All messaging cards return the shared social media big flag.
     */
    public final int getBigFlagIcon() {
        return bigFlagIcon;
    }

    public final int getHomeIcon() {
        return homeIcon;
    }

    /**
     * The only value here that is not a resource ID; it is never null because every constant
     * passes a literal.
     */
    public final String getKey() {
        return key;
    }

    /**
     * All messaging cards return the same social media side badge.
     */
    public final int getSideBadge() {
        return sideBadge;
    }

    /**
     * Each constant passes a distinct resource here.
     */
    public final int getHomeCircleIcon() {
        return homeCircleIcon;
    }

    /**
     * Returns an R.string ID; look it up through a Context or Resources to get the displayed name.
     */
    public final int getTitle() {
        return title;
    }
}
