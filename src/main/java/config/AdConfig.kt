package config

import com.rc.features.quadalia.R

/** How the remover screens look: icon background, close icon, light theme, total size and icon tint. */
data class AdConfig(
    val useIconBackground: Boolean = false,
    val closeIcon: Int = R.drawable.media_remover_ic_cancel_default,
    val useLightTheme: Boolean = false,
    val showTotalSize: Boolean = true,
    val iconTint: Int = R.color.quadaLiaWhite
)
