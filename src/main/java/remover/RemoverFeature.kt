/*
 * Adapts a Remover and its FeatureCard to the Feature contract. The id and category are fixed at
 * construction, and the other properties are read from the card on each access. A permission
 * request made in open is completed by FeatureRouter.handlePermissionResult, which finds this
 * feature by the request code and calls open again, now with the permissions granted.
 */
package remover

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import app.feature.FeatureCard
import app.feature.FeatureId
import app.media.MediaScannerImpl
import features.Feature
import permissions.FeatureRouter

/**
 * The feature of one remover's card: its FeatureCard slots, enabled while its messenger is installed, and
 * opening its scan screen once the storage may be read.
 */
abstract class RemoverFeature(
    private val card: FeatureCard,
    featureId: FeatureId,
    private val remover: Remover,
    private val screen: Class<out Activity>
) : Feature {
    override val id: String = card.key
    override val category: Int = featureId.code
    override val title: Int get() = card.title
    override val description: Int get() = card.description
    override val type: Int get() = card.actionLabel
    override val priority: Int get() = card.sideBadge
    override val color: Int get() = card.bigFlagIcon
    override val group: Int get() = card.flagIcon
    override val secondaryIcon: Int get() = card.homeCircleIcon
    override val order: Int get() = card.rotationIcon
    override val icon: Int? get() = card.homeIcon

    /** The coloured circle the scan screen shows behind the icon. */
    val appIcon: Int get() = card.homeCircleIcon

    override fun isAvailable(context: Context): Boolean = true

    /**
     * An empty package name counts as enabled; otherwise a MediaScannerImpl built on this remover
     * checks the messenger against the PackageManager.
     */
    override fun isEnabled(context: Context): Boolean =
        remover.packageName.isEmpty() || MediaScannerImpl(remover).isPackageEnabled(context.packageManager)

    override fun open(context: Context, source: String, callerActivity: String, fragmentOrActivity: Any) {
        // The permission set follows the API level: 33 and up asks for the three media
        // permissions, 30 to 32 asks only for read access, and below 30 asks for both read and
        // write; hasPermissions needs every one of them granted.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO")
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            arrayOf("android.permission.READ_EXTERNAL_STORAGE")
        } else {
            arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        }
        if (FeatureRouter.hasPermissions(context, *permissions)) {
            // NEW_TASK lets this start from a context that is not an Activity, such as the
            // application context.
            context.startActivity(Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            // The request is made only when the caller is a Fragment or an Activity, because
            // FeatureRouter's when matches no other type.
            FeatureRouter.requestPermissions(fragmentOrActivity, null, code, *permissions)
        }
    }
}
