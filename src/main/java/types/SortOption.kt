package types

import com.rc.features.quadalia.R

/** How the detail lists group their files. */
enum class SortOption(val labelRes: Int) {
    GROUP_BY_DATE(R.string.media_remover_group_by_date),
    GROUP_BY_SIZE(R.string.media_remover_group_by_size)
}
