/*
 * Describes a home entry with the literal id "home" that reports itself neither available nor
 * enabled. Its category comes from FeatureId.POWER_SAVER and most card values from
 * FeatureCard.MEDIA_REMOVER, while its title, description and color all use R.string.feature_home.
 * Opening it removes the id from FeatureSession's selection and starts MainActivity, without the
 * analytics or ad calls that the other features make.
 */
package unnamed

import android.content.Context
import android.content.Intent
import app.feature.FeatureCard
import app.feature.FeatureId
import com.talrolor.clean.R
import com.talrolor.clean.activities.MainActivity
import features.Feature
import features.FeatureSession

object HomeFeature : Feature {
    private val featureId = "home"
    override val id: String get() = featureId
    override val category: Int = FeatureId.POWER_SAVER.code
    override val type: Int = FeatureCard.MEDIA_REMOVER.actionLabel
    override val group: Int = FeatureCard.MEDIA_REMOVER.flagIcon
    override val priority: Int = FeatureCard.MEDIA_REMOVER.sideBadge
    override val title: Int get() = R.string.feature_home
    override val description: Int get() = R.string.feature_home
    override val icon: Int? = R.drawable.ic_feature_home
    override val color: Int get() = R.string.feature_home
    override val secondaryIcon: Int = FeatureCard.MEDIA_REMOVER.homeCircleIcon
    override val order: Int = FeatureCard.MEDIA_REMOVER.rotationIcon
    override fun isAvailable(context: Context): Boolean =
        false

    override fun isEnabled(context: Context): Boolean = false

    override fun open(
        context: Context,
        source: String,
        callerActivity: String,
        fragmentOrActivity: Any
    ) {
        FeatureSession.removeSelectedFeature(context, id)
        val intent = Intent(context, MainActivity::class.java)
        // This flag is needed because the context need not be an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
