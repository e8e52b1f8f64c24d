/*
 * Converts a list of NotificationFile to and from a JSON string with Gson, using a TypeToken so
 * the list's element type is known when decoding.
 */
package com.rc.features.notificationmanager.base.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rc.features.notificationmanager.model.NotificationFile

abstract class NotificationFileJson {
    companion object {
        fun toJson(value: List<NotificationFile>): String {
            return Gson().toJson(value, object : TypeToken<List<NotificationFile>?>() {}.type)
        }

        fun fromJson(value: String): List<NotificationFile> {
            return Gson().fromJson(value, object : TypeToken<List<NotificationFile>?>() {}.type)
        }
    }
}
