package coreitems

import android.content.Context
import android.content.Intent
import app.feature.AdUnits
import app.feature.FeatureCard
import app.feature.FeatureId
import com.rc.features.notificationmanager.ui.NotificationManagerOnBoardingActivity
import features.Feature
import features.FeatureManager

/**
 * The notification manager as a feature: its tile, and the onboarding it opens.
 */
object FeatureItemC : Feature {
    private val card = FeatureCard.NOTIFICATION_MANAGER
    override val id: String get() = card.key
    override val category: Int = FeatureId.NOTIFICATION_MANAGER.code
    override val type: Int = card.actionLabel
    override val group: Int = card.flagIcon
    override val priority: Int = card.sideBadge
    override val title: Int get() = card.title
    override val description: Int get() = card.description
    override val icon: Int? = card.homeIcon
    override val color: Int get() = card.bigFlagIcon
    override val secondaryIcon: Int = card.homeIcon
    override val order: Int = card.rotationIcon

    override fun isAvailable(context: Context): Boolean = true

    override fun isEnabled(context: Context): Boolean = true

    override fun open(context: Context, source: String, callerActivity: String, fragmentOrActivity: Any) {
        FeatureManager.moveFeatureToEnd(context, id)
        AdUnits.onFeatureOpened(source)

        val intent = Intent(context, NotificationManagerOnBoardingActivity::class.java)
        // NEW_TASK is needed because the context passed in may not be an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
