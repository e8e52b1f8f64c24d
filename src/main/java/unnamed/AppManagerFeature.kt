/*
 * Describes the app manager as a Feature: its category, type, group, priority, description, color
 * and order come from FeatureCard.APP_MANAGER or FeatureId.APP_MANAGER, while its title and both
 * icons come from local resources. ConsentManager decides whether it is available, and it always
 * reports itself enabled. Opening it logs a FeatureOpen event, calls FeatureManager and AdUnits,
 * and only then starts ApplicationRemoverActivity.
 */
package unnamed

import analytics.AdEventTracker as AnalyticsTracker
import android.content.Context
import android.content.Intent
import app.feature.AdUnits
import app.feature.FeatureCard
import app.feature.FeatureId
import com.talrolor.clean.R
import com.talrolor.clean.internalfeatures.appremover.ApplicationRemoverActivity
import features.Feature
import features.FeatureManager

object AppManagerFeature : Feature {
    private val featureId = FeatureCard.APP_MANAGER.key
    override val id: String get() = featureId
    override val category: Int = FeatureId.APP_MANAGER.code
    override val type: Int = FeatureCard.APP_MANAGER.actionLabel
    override val group: Int = FeatureCard.APP_MANAGER.flagIcon
    override val priority: Int = FeatureCard.APP_MANAGER.sideBadge
    override val title: Int get() = R.string.text_app_manager
    override val description: Int get() = FeatureCard.APP_MANAGER.description
    override val icon: Int? = R.drawable.lib_feature_app_manager
    override val color: Int get() = FeatureCard.APP_MANAGER.bigFlagIcon
    override val secondaryIcon: Int = R.drawable.lib_feature_app_manager
    override val order: Int = FeatureCard.APP_MANAGER.rotationIcon
    override fun isAvailable(context: Context): Boolean =
        ConsentManager(context).isAppManagerAvailable()

    override fun isEnabled(context: Context): Boolean = true

    override fun open(
        context: Context,
        source: String,
        callerActivity: String,
        fragmentOrActivity: Any
    ) {
        AnalyticsTracker.logEvent(
            context,
            "FeatureOpen",
            "name", "app_manager",
            "trigger", source
        )
        // FeatureManager receives this object's id, which is the FeatureCard.APP_MANAGER key.
        FeatureManager.moveFeatureToEnd(context, id)
        AdUnits.onFeatureOpened(source)

        val intent = Intent(context, ApplicationRemoverActivity::class.java)
        // This flag is needed because the context may be an application or service context, and
        // starting an activity from a non-Activity context without it throws an exception.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
