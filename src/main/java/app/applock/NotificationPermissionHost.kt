/*
 * Handles the notification permission flow. registerPermissionLauncher must run during activity
 * setup and returns a launcher only on API 33 and later, null below that.
 * requestNotificationPermission first checks whether notifications are already enabled; if they
 * are, it calls back with true and returns false. Otherwise it launches the runtime permission
 * request, or opens the app's notification settings screen, and returns true. The runtime result
 * reaches the caller's callback through notifyPermissionResult, which logs the result first.
 */
package app.applock

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import android.content.Context

abstract class NotificationPermissionHost {
    companion object NotificationPermissionUtils {
        /**
         * 通知权限请求结果回调函数，用于在请求权限后回调用户处理结果。
         *
         * @param callback ActivityResultCallback<Boolean>，回调函数，参数为权限请求的结果（true 表示授权成功，false 表示授权失败）。
         * @param isGranted Boolean，权限请求的结果（true 表示授权成功，false 表示授权失败）。
         */
        private fun notifyPermissionResult(
            callback: ActivityResultCallback<Boolean>,
            isGranted: Boolean
        ) {
            Log.d("NotificationHelper", "Notification permission request result: $isGranted")
            callback.onActivityResult(isGranted)
        }

        /**
         * 创建应用通知设置页面的 Intent。
         *
         * @param packageName String，应用程序的包名。
         * @return Intent，应用通知设置页面的Intent对象。
         */
        private fun createNotificationSettingsIntent(packageName: String): Intent {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            return intent
        }

        /**
         * 检查通知权限是否已授予的函数。
         *
         * @param context Context 应用程序上下文
         * @return Boolean 如果通知权限已经授予则返回 true，否则返回 false。
         */
        fun areNotificationsEnabled2(context: Context): Boolean {
            // On API 33 and later this also returns false while POST_NOTIFICATIONS is not granted,
            // because the platform counts that as notifications being disabled.
            return NotificationManagerCompat.from(context.applicationContext).areNotificationsEnabled()
        }

        fun registerPermissionLauncher(
            activity: ComponentActivity,
            callback: ActivityResultCallback<Boolean>
        ): ActivityResultLauncher<String>? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // registerForActivityResult throws if the activity has already reached STARTED, so
                // this must be called from onCreate or a field initializer.
                activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                    notifyPermissionResult(callback, it)
                }
            } else null
        }

        fun requestNotificationPermission(
            activity: Activity,
            permissionLauncher: ActivityResultLauncher<String>?,
            settingsLauncher: ActivityResultLauncher<Intent>?,
            onPermissionStatusChanged: (Boolean) -> Unit
        ): Boolean {
            // Returns false when nothing was launched and true when a prompt or settings screen
            // was attempted. onPermissionStatusChanged is called only in the already-enabled case;
            // later outcomes arrive through the launchers' own callbacks.
            return when {
                NotificationManagerCompat.from(activity.applicationContext).areNotificationsEnabled() -> {
                    Log.d("NotificationHelper", "Notification permission granted")
                    onPermissionStatusChanged(true)
                    false
                }

                else -> {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that,
                    // or when no launcher was registered, the settings screen is the only route.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permissionLauncher != null) {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        try {
                            val pkgName = activity.packageName
                            val intent = createNotificationSettingsIntent(pkgName)
                            // The settings screen reports no grant result, so the
                            // settingsLauncher's callback has to re-check with
                            // areNotificationsEnabled2. When settingsLauncher is null, nothing
                            // opens but the function still returns true.
                            settingsLauncher?.launch(intent)
                        } catch (e: Exception) {
                            // 无法打开通知设置页面时忽略
                        }
                    }
                    true
                }
            }
        }
    }
}
