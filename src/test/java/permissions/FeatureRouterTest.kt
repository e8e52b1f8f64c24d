/*
 * Checks FeatureRouter.handlePermissionResult under the duplicate-photo feature's code. A partial
 * grant starts nothing and reports the refused permissions to the callback's onPermissionsDenied.
 * A full grant starts PDRMainActivity.
 */
package permissions

import android.Manifest
import android.content.pm.PackageManager
import com.rc.features.photoduplicateremover.start.PDRMainActivity
import app.feature.FeatureId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeatureRouterTest {
    @Test
    fun aFullGrantOpensTheAskingFeatureAndADenialIsReported() {
        // the app's start registers the duplicate-photo feature, which asks under its feature code
        val ctx = RuntimeEnvironment.getApplication()
        // Each denied call adds its list, so the list's size counts the calls.
        val denied = mutableListOf<List<String>>()
        val callback = object : FeatureRouter.Callback {
            override fun onPermissionsGranted(requestCode: Int, permissionList: List<String>) {}
            override fun onPermissionsDenied(requestCode: Int, permissionList: List<String>) { denied += permissionList }
        }
        // "a.WRITE" is a made-up permission name, used only as the second entry in the results.
        val perms = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, "a.WRITE")
        val granted = PackageManager.PERMISSION_GRANTED
        val refused = PackageManager.PERMISSION_DENIED
        val code = FeatureId.DUPLICATE_REMOVER.code

        // Results granted and refused: only "a.WRITE" is reported, in a single call, and no
        // activity starts.
        FeatureRouter.handlePermissionResult(ctx, "HomeTile", "Main", code, perms, intArrayOf(granted, refused), this, callback)
        assertNull(shadowOf(ctx).nextStartedActivity)
        assertEquals(listOf(listOf("a.WRITE")), denied)

        // The shadow grant matches the image permission's entry in the all-granted results passed
        // next.
        shadowOf(ctx).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        FeatureRouter.handlePermissionResult(ctx, "HomeTile", "Main", code, perms, intArrayOf(granted, granted), this, callback)
        assertEquals(PDRMainActivity::class.java.name, shadowOf(ctx).nextStartedActivity.component!!.className)
    }
}
