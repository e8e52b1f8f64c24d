/*
 * Describes the duplicate-photo feature to the feature system, taking its display values from the
 * DUPLICATE_REMOVER entries of FeatureCard and FeatureId, and opens its screen on request. Opening
 * picks storage permissions by SDK level and moves the feature to the end of the manager's list.
 * With permissions granted, it records the source and caller, then starts PDRMainActivity. Without
 * them, it marks the feature as used and asks for the permissions instead.
 */
package lantetix.init

import android.content.Context
import android.content.Intent
import android.os.Build
import analytics.AdEventTracker as AnalyticsLogger
import com.rc.features.photoduplicateremover.start.PDRMainActivity
import com.rc.features.photoduplicateremover.utils.PreferenceStore
import com.safedk.android.utils.Logger
import app.feature.AdUnits
import app.feature.FeatureCard
import app.feature.FeatureId
import features.Feature
import features.FeatureManager
import permissions.FeatureRouter

object PhotoDuplicateFeature : Feature {
    override val id: String = FeatureCard.DUPLICATE_REMOVER.key
    override val category: Int = FeatureId.DUPLICATE_REMOVER.code
    override val title: Int get() = FeatureCard.DUPLICATE_REMOVER.title
    override val description: Int get() = FeatureCard.DUPLICATE_REMOVER.description
    override val type: Int = FeatureCard.DUPLICATE_REMOVER.actionLabel
    override val priority: Int = FeatureCard.DUPLICATE_REMOVER.sideBadge
    override val color: Int = FeatureCard.DUPLICATE_REMOVER.bigFlagIcon
    override val group: Int = FeatureCard.DUPLICATE_REMOVER.flagIcon
    override val secondaryIcon: Int = FeatureCard.DUPLICATE_REMOVER.homeCircleIcon
    private val homeIcon: Int? = FeatureCard.DUPLICATE_REMOVER.homeIcon
    override val order: Int
        get() = FeatureCard.DUPLICATE_REMOVER.rotationIcon

    /**
     * Availability comes only from the stored last-used time, which open writes when permissions
     * are missing.
     */
    override fun isAvailable(context: Context): Boolean = PreferenceStore.isLastUsedOverDay(context)

    override fun isEnabled(context: Context): Boolean = true

    override val icon: Int? get() = homeIcon

    override fun open(context: Context, source: String, callerActivity: String, fragmentOrActivity: Any) {
        // API 33 and up asks only for READ_MEDIA_IMAGES, API 30 to 32 only for read access, and
        // older versions also need write access.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf("android.permission.READ_MEDIA_IMAGES")
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            arrayOf("android.permission.READ_EXTERNAL_STORAGE")
        } else {
            arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        }

        // Runs before the permission check, so the feature moves to the end even when access has
        // not been granted.
        FeatureManager.moveFeatureToEnd(context, id)
        if (FeatureRouter.hasPermissions(context, *permissions)) {
            AnalyticsLogger.logEvent(context, "FeatureOpen","name", "photo_duplicate", "source", source)
            AdUnits.setSource(source)
            // Stored in PhotoDuplicateModule before the activity is started.
            PhotoDuplicateModule.setCallerActivity(callerActivity)
            val intent = Intent(context, PDRMainActivity::class.java).apply {
                // NEW_TASK lets the start succeed when context is not an Activity, such as the
                // application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivityLogged(context, intent)
        } else {
            AdUnits.setSource(source)
            PreferenceStore.markLastUsed(context)
            FeatureRouter.requestPermissions(fragmentOrActivity, null, code, *permissions)
        }
    }

    @JvmStatic
    fun startActivityLogged(context: Context, intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns without starting anything, after the log line has already been
        // written.
        val intent = intent ?: return
        context.startActivity(intent)
    }
}
