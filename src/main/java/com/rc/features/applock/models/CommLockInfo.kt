package com.rc.features.applock.models

import android.content.pm.ApplicationInfo

/**
 * One app of the lock list: the stored part (package, locked, favourite) and what the list fills in
 * from the package manager when it shows the app.
 */
class CommLockInfo(
    var packageName: String,
    var isLocked: Boolean = false,
    var isFaviterApp: Boolean = false
) {
    var appInfo: ApplicationInfo? = null
    var isSysApp: Boolean = false
    var topTitle: String? = null
    var appName: String? = null
}
