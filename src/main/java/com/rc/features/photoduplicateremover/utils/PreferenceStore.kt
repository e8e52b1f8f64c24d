/*
 * Keeps two values in one private SharedPreferences file: when the feature was last used, and
 * whether the photo count event has been sent. Each accessor opens the file by its name, so reads
 * and writes made through any Context share the same data.
 */
package com.rc.features.photoduplicateremover.utils

import android.content.Context
import java.util.Date
import java.util.concurrent.TimeUnit

object PreferenceStore
{
    private const val PREFS_NAME = "photo_duplicates_remover_preferences"
    private const val KEY_LAST_USED = "photo_duplicate_remover_last_used"
    private const val KEY_PHOTO_COUNT = "photo_count_data_sent"

    fun getLastUsed(
        context: Context
    ): Long
    {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getLong(KEY_LAST_USED, 0L)
    }

    // Returns true when the time was never marked or at least 24 whole hours have passed. toHours
    // truncates, so 23 h 59 min gives false. A stored time ahead of the clock gives a negative
    // difference, which also returns false.
    fun isLastUsedOverDay(
        context: Context
    ): Boolean {
        val nowMs = Date().time
        val lastUsedMs = getLastUsed(context)
        if (lastUsedMs <= 0)
        {
            return true
        }
        val diffMs = nowMs - lastUsedMs
        return TimeUnit.MILLISECONDS.toHours(diffMs) >= 24
    }

    fun markLastUsed(
        context: Context
    )
    {
        val nowMs = Date().time
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // apply updates the in-memory values at once and writes them to disk in the background.
        prefs.edit().putLong(KEY_LAST_USED, nowMs).apply()
    }

    fun isPhotoCountSent(
        context: Context
    ): Boolean
    {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(KEY_PHOTO_COUNT, false)
    }

    fun markPhotoCountSent(
        context: Context
    )
    {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit().putBoolean(KEY_PHOTO_COUNT, true).apply()
    }
}
