/*
 * Ten display groups for detail lists, each pairing a sort position with a label string. Orders 0
 * to 4 are age groups from today to over half a year. Orders 5 to 9 are size groups from under 1
 * MB to over 100 MB.
 */
package app.scanfilter

import com.rc.features.quadalia.R

/** The date and size groups of the detail lists, shown in order. */
enum class MediaType(val order: Int, val stringRes: Int) {
    TODAY(0, R.string.media_remover_today),
    WITHIN_A_WEEK(1, R.string.media_remover_within_a_week),
    WITHIN_ONE_MONTH(2, R.string.media_remover_within_one_month),
    WITHIN_HALF_A_YEAR(3, R.string.media_remover_within_half_a_year),
    MORE_THAN_HALF_A_YEAR(4, R.string.media_remover_more_than_half_a_year),
    ONE_MB(5, R.string.media_remover_less_than_one_mb),
    TWENTY_MB(6, R.string.media_remover_less_than_twenty_mb),
    FIFTY_MB(7, R.string.media_remover_less_than_fifty_mb),
    A_HUNDRED_MB(8, R.string.media_remover_less_than_a_hundred_mb),
    MORE_THAN_A_HUNDRED_MB(9, R.string.media_remover_more_than_a_hundred_mb)
}
