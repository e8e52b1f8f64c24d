/*
 * Reports photo-duplicate scan events to AdEventTracker. Raw totals, duplicate counts and
 * durations are turned into fixed string ranges, so events can be grouped by range and still read
 * exactly. Each public send method logs one event that holds the raw numbers as strings next to
 * their bucketed form. sendScanStarted also logs a photo count once, gated by a flag in
 * PreferenceStore, so later scans skip it until that flag is cleared.
 */
package com.rc.features.photoduplicateremover.utils

import analytics.AdEventTracker
import android.content.Context

object AnalyticsTracker
{
    // Each range has an inclusive lower bound and an exclusive upper bound, and the checks run in
    // ascending order so the first match wins: 45 gives "30-59" and exactly 120 gives "120-179".
    // Negative values fall into "0-9".
    private fun bucketDuration(
        seconds: Int
    ): String
    {
        return when
        {
            seconds < 10  -> "0-9"
            seconds < 20  -> "10-19"
            seconds < 30  -> "20-29"
            seconds < 60  -> "30-59"
            seconds < 120 -> "60-119"
            seconds < 180 -> "120-179"
            seconds < 300 -> "180-299"
            seconds < 600 -> "300-599"
            else -> "600+"
        }
    }

    // Uses the same first-match scheme as bucketDuration: 100 gives "100-499" and 9999 gives
    // "5000-9999". Negative counts fall into "0-99".
    private fun bucketCount(
        count: Int
    ): String
    {
        return when
        {
            count < 100 -> "0-99"
            count < 500 -> "100-499"
            count < 1000 -> "500-999"
            count < 2000 -> "1000-1999"
            count < 3000 -> "2000-2999"
            count < 5000 -> "3000-4999"
            count < 10_000 -> "5000-9999"
            count < 15_000 -> "10000-14999"
            count < 20_000 -> "15000-19999"
            count < 30_000 -> "20000-29999"
            count < 40_000 -> "30000-39999"
            count < 50_000 -> "40000-49999"
            count < 100_000 -> "50000-99999"
            count < 200_000 -> "100000-199999"
            count < 300_000 -> "200000-299999"
            count < 500_000 -> "300000-499999"
            else -> "500000+"
        }
    }

    // Unlike bucketCount, zero and negative values get their own "0" bucket, which keeps a scan
    // with no duplicates apart from one with a few: 1 gives "1-9" and 50 gives "50-99".
    private fun bucketDuplicates(
        count: Int
    ): String
    {
        return when
        {
            count <= 0    -> "0"          // no duplicates
            count < 10    -> "1-9"
            count < 20    -> "10-19"
            count < 30    -> "20-29"
            count < 50    -> "30-49"
            count < 100   -> "50-99"
            count < 200   -> "100-199"
            count < 300   -> "200-299"
            count < 500   -> "300-499"
            count < 1000  -> "500-999"
            else -> "1000+"
        }
    }

    private fun sendPhotoCountOnce(
        context: Context,
        photoCount: Int
    )
    {

        // The flag is set only after logEvent returns, so if logEvent throws, the flag stays unset
        // and the count is sent again on the next scan start.
        if (!PreferenceStore.isPhotoCountSent(context))
        {
            AdEventTracker.logEvent(
                context,
                "PhotoCount",
                mapOf(
                    "count" to photoCount.toString(),
                    "countGroup" to bucketCount(photoCount)
                )
            )

            PreferenceStore.markPhotoCountSent(context)
        }
    }

    fun sendScanStarted(
        context: Context,
        totalCount: Int,
        similarity: Int
    )
    {
        // Runs before the started event, so the first scan logs PhotoCount ahead of
        // PhotoDuplicatesScanStarted.
        sendPhotoCountOnce(context, totalCount)

        AdEventTracker.logEvent(
            context,
            "PhotoDuplicatesScanStarted",
            mapOf(
                "similarity" to similarity.toString(),
                "totalCount" to totalCount.toString(),
                "totalCountGroup" to bucketCount(totalCount)
            )
        )
    }

    fun sendScanCompleted(
        context: Context,
        totalCount: Int,
        duplicatesCount: Int,
        durationSec: Int,
        similarity: Int
    )
    {
        AdEventTracker.logEvent(
            context,
            "PhotoDuplicatesScanCompleted",
            mapOf(
                "similarity" to similarity.toString(),
                "totalCount" to totalCount.toString(),
                "totalCountGroup" to bucketCount(totalCount),
                "duplicatesCount" to duplicatesCount.toString(),
                "duplicatesCountGroup" to bucketDuplicates(duplicatesCount),
                "duration" to durationSec.toString(),
                "durationGroup" to bucketDuration(durationSec)
            )
        )
    }

    // Leaves out the duplicate count that both completion events carry.
    fun sendScanAborted(
        context: Context,
        totalCount: Int,
        durationSec: Int,
        similarity: Int
    )
    {
        AdEventTracker.logEvent(
            context,
            "PhotoDuplicatesScanAborted",
            mapOf(
                "similarity" to similarity.toString(),
                "totalCount" to totalCount.toString(),
                "totalCountGroup" to bucketCount(totalCount),
                "duration" to durationSec.toString(),
                "durationGroup" to bucketDuration(durationSec)
            )
        )
    }

    // Takes the same parameters as sendScanCompleted; only the event name differs.
    fun sendScanEarlyCompleted(
        context: Context,
        totalCount: Int,
        duplicatesCount: Int,
        durationSec: Int,
        similarity: Int
    )
    {
        AdEventTracker.logEvent(
            context,
            "PhotoDuplicatesScanEarlyCompleted",
            mapOf(
                "similarity" to similarity.toString(),
                "totalCount" to totalCount.toString(),
                "totalCountGroup" to bucketCount(totalCount),
                "duplicatesCount" to duplicatesCount.toString(),
                "duplicatesCountGroup" to bucketDuplicates(duplicatesCount),
                "duration" to durationSec.toString(),
                "durationGroup" to bucketDuration(durationSec)
            )
        )
    }

    fun sendDeleteEvent(
        context: Context
    )
    {
        // Sends no parameters, so the number of deleted photos is not reported.
        AdEventTracker.logEventWithoutParams(
            context,
            "PhotoDuplicatesDelete"
        )
    }
}
