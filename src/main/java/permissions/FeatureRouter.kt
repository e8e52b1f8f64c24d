package permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import features.FeatureManager

/**
 * Runtime permissions of the features. A feature asks with its code as the request code; the
 * screen that receives the result hands it here, and a full grant opens that feature again.
 */
object FeatureRouter {

    interface Callback {
        fun onPermissionsGranted(requestCode: Int, permissionList: List<String>)
        fun onPermissionsDenied(requestCode: Int, permissionList: List<String>)
    }

    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** The request goes through the fragment when one asks, so its onRequestPermissionsResult gets the answer. */
    @JvmStatic
    fun requestPermissions(fragmentOrActivity: Any, rationale: String?, requestCode: Int, vararg permissions: String) {
        @Suppress("DEPRECATION")
        when (fragmentOrActivity) {
            is Fragment -> fragmentOrActivity.requestPermissions(arrayOf(*permissions), requestCode)
            is Activity -> ActivityCompat.requestPermissions(fragmentOrActivity, arrayOf(*permissions), requestCode)
        }
    }

    /**
     * All asked permissions granted: the callback hears it and the feature with that code opens.
     * Anything else (a cancelled request included) is reported as denied.
     */
    @JvmStatic
    @JvmOverloads
    fun handlePermissionResult(
        context: Context?,
        trigger: String,
        callerActivity: String,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        fragmentOrActivity: Any,
        callback: Callback? = null
    ) {
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        if (permissions.isNotEmpty() && denied.isEmpty()) {
            callback?.onPermissionsGranted(requestCode, permissions.toList())
            val feature = FeatureManager.getFeatureByCode(requestCode) ?: return
            if (context != null) feature.open(context, trigger, callerActivity, fragmentOrActivity)
        } else {
            callback?.onPermissionsDenied(requestCode, denied)
        }
    }
}
