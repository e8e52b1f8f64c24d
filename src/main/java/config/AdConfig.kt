package config

import com.rc.features.quadalia.R

/** How the remover screens look: icon background, close icon, light theme, total size and icon tint, and more. */
data class AdConfig(
    val useIconBackground: Boolean = false,
    val closeIcon: Int = R.drawable.media_remover_ic_cancel_default,
    val useLightTheme: Boolean = false,
    val showTotalSize: Boolean = true,
    val iconTint: Int = R.color.quadaLiaWhite,
    /** The detail lists' type label, the deleting screen's loading dots, and the chat app's icon while deleting. */
    val showTypeLabel: Boolean = false,
    val showLoading: Boolean = true,
    val showAppIcon: Boolean = false
)
