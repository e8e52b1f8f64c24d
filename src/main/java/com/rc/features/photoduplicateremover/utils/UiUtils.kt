/*
 * Groups stateless display helpers: unit conversions, colour lookup, file-size text, and the
 * similarity preview drawable that both the start screen and the settings sheet use.
 */
package com.rc.features.photoduplicateremover.utils

import android.content.Context
import android.content.res.Resources
import com.rc.features.photoduplicateremover.R
import java.text.DecimalFormat

abstract class UiUtils
{
    companion object
    {
        fun dpToPx(resources: Resources, dp: Float): Float {
            return dp * resources.displayMetrics.density + 0.5f
        }

        fun spToPx(resources: Resources, sp: Float): Float {
            // scaledDensity includes the user's font size setting, which density does not.
            return sp * resources.displayMetrics.scaledDensity
        }

        fun getColorCompat(context: Context, colorRes: Int): Int {
            return context.resources.getColor(colorRes, null)
        }

        // Thresholds are checked from the top down and the first one met wins: 95 gives
        // more_than_medium, and 100 or above gives original.
        fun getSimilarityIcon(
            progress: Int
        ): Int
        {
            if (progress >= 100)
            {
                return R.drawable.pdr_similar_image_original
            }

            if (progress >= 90)
            {
                return R.drawable.pdr_similar_image_more_than_medium
            }

            if (progress >= 80)
            {
                return R.drawable.pdr_similar_image_medium
            }

            if (progress >= 70)
            {
                return R.drawable.pdr_similar_image_more_than_low
            }

            if (progress >= 60)
            {
                return R.drawable.pdr_similar_image_low
            }

            return R.drawable.pdr_similar_image_medium
        }

        // Picks the largest unit whose value is above 1. Exactly 1024 MB gives gigabytes of 1.0,
        // which is not above 1, so the result is "1024 MB". 1.5 GB prints with one decimal as "1.5
        // GB". MB and KB values are truncated, so 1536 bytes gives "1 KB" and 0 bytes gives "0
        // KB".
        fun formatFileSize(
            size: Long
        ): String
        {
            var hrSize: String

            val bytes = size.toDouble()
            val kilobytes = bytes / 1024
            val megabytes = kilobytes / 1024
            val gigabytes = megabytes / 1024

            hrSize = if (gigabytes > 1)
            {
                val format = DecimalFormat("#0.#")
                format.format(gigabytes) + " GB"
            }
            else if (megabytes > 1)
            {
                megabytes.toInt().toString() + " MB"
            }
            else
            {
                kilobytes.toInt().toString() + " KB"
            }

            return hrSize
        }
    }

}
