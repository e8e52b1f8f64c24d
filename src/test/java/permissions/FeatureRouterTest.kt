package permissions

import android.content.Context
import android.content.pm.PackageManager
import features.Feature
import features.FeatureManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeatureRouterTest {
    private object Photos : Feature {
        var opened = 0
        override val id = "photos"
        override val category = 600
        override val type = 0
        override val group = 0
        override val priority = 0
        override val title = 0
        override val description = 0
        override val icon: Int? = null
        override val color = 0
        override val secondaryIcon = 0
        override val order = 0
        override fun isAvailable(context: Context) = true
        override fun isEnabled(context: Context) = true
        override fun open(context: Context, source: String, callerActivity: String, fragmentOrActivity: Any) { opened++ }
    }

    @Test
    fun aFullGrantOpensTheAskingFeatureAndADenialIsReported() {
        val ctx = RuntimeEnvironment.getApplication()
        FeatureManager.addFeatures(listOf(Photos))
        val denied = mutableListOf<List<String>>()
        val callback = object : FeatureRouter.Callback {
            override fun onPermissionsGranted(requestCode: Int, permissionList: List<String>) {}
            override fun onPermissionsDenied(requestCode: Int, permissionList: List<String>) { denied += permissionList }
        }
        val perms = arrayOf("a.READ", "a.WRITE")
        val granted = PackageManager.PERMISSION_GRANTED
        val refused = PackageManager.PERMISSION_DENIED

        FeatureRouter.handlePermissionResult(ctx, "HomeTile", "Main", 600, perms, intArrayOf(granted, refused), this, callback)
        assertEquals(0, Photos.opened)
        assertEquals(listOf(listOf("a.WRITE")), denied)

        FeatureRouter.handlePermissionResult(ctx, "HomeTile", "Main", 600, perms, intArrayOf(granted, granted), this, callback)
        assertEquals(1, Photos.opened)
        FeatureManager.removeFeatures(listOf(Photos))
    }
}
