/*
 * Turns an epoch-millisecond timestamp into a relative English phrase against the current time.
 */
package com.rc.features.notificationmanager.base.util

import java.util.Calendar
import java.util.Date

abstract class TimeAgoFormatter {
    companion object {
        private val currentTime: Date get() = Calendar.getInstance().time

        fun format(timestamp: Long): String {
            val now = currentTime.time

            // Later-than-now timestamps and zero or negative ones all get the same phrase.
            if (timestamp > now || timestamp <= 0) {
                return  "in the future"
            }

            val diffMillis = now - timestamp
            val oneMinute = 60 * 1000L
            val oneHour = 60 * oneMinute
            val oneDay = 24 * oneHour
            // Branches are tried from the smallest threshold up and counts are floored. For
            // example, 150 minutes (9,000,000 ms) fails the two-hour test and reads "2 hours ago",
            // while 47 hours reads "yesterday".
            return when {
                diffMillis < oneMinute -> "moments ago"
                diffMillis < 2 * oneMinute -> "a minute ago"
                diffMillis < oneHour -> "${diffMillis / oneMinute} minutes ago"
                diffMillis < 2 * oneHour -> "an hour ago"
                diffMillis < oneDay -> "${diffMillis / oneHour} hours ago"
                diffMillis < 2 * oneDay -> "yesterday"
                else -> "${diffMillis / oneDay} days ago"
            }
        }
    }
}
