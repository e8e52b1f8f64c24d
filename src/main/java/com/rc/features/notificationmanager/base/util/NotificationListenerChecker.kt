/*
 * Reports whether this app currently holds notification-listener access, read from the secure
 * setting that lists enabled listeners.
 */
package com.rc.features.notificationmanager.base.util

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.text.TextUtils

abstract class NotificationListenerChecker {
    companion object {
        fun isListenerEnabled(context: Context): Boolean {
            val pkgName = context.packageName
            val flat = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
            // A null or empty setting means no listener is enabled, so the method falls through to
            // false.
            if (!TextUtils.isEmpty(flat)) {
                // The value is a colon-separated list of flattened component names. Unparsable
                // entries are skipped, and a package-name match alone is enough.
                val names = flat.split(":".toRegex()).toTypedArray()
                for (name in names) {
                    val cn = ComponentName.unflattenFromString(name)
                    if (cn != null) {
                        if (TextUtils.equals(pkgName, cn.packageName)) {
                            return true
                        }
                    }
                }
            }
            return false
        }
    }
}
