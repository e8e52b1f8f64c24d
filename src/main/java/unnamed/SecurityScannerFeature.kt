/*
 * Describes the threat scanner as a Feature: its category, type, group, priority, description,
 * color and order come from FeatureCard.SECURITYSCANNER or FeatureId.SECURITYSCANNER, with its
 * title and both icons from local resources. ConsentManager decides whether it is available, and
 * isEnabled always returns true. open logs a FeatureOpen event named threats_scan with the
 * caller's source, calls FeatureManager and AdUnits, and then launches ThreatScanActivity.
 */
package unnamed

import analytics.AdEventTracker as AnalyticsTracker
import android.content.Context
import android.content.Intent
import app.feature.AdUnits
import app.feature.FeatureCard
import app.feature.FeatureId
import com.talrolor.clean.R
import com.talrolor.clean.securityscanner.activities.ThreatScanActivity
import features.Feature
import features.FeatureManager

object SecurityScannerFeature : Feature {
    private val featureId = FeatureCard.SECURITYSCANNER.key
    override val id: String get() = featureId
    override val category: Int = FeatureId.SECURITYSCANNER.code
    override val type: Int = FeatureCard.SECURITYSCANNER.actionLabel
    override val group: Int = FeatureCard.SECURITYSCANNER.flagIcon
    override val priority: Int = FeatureCard.SECURITYSCANNER.sideBadge
    override val title: Int get() = R.string.text_threats_feature
    override val description: Int get() = FeatureCard.SECURITYSCANNER.description
    override val icon: Int? = R.drawable.lib_feature_security_scanner
    override val color: Int get() = FeatureCard.SECURITYSCANNER.bigFlagIcon
    override val secondaryIcon: Int = R.drawable.lib_feature_security_scanner
    override val order: Int = FeatureCard.SECURITYSCANNER.rotationIcon
    override fun isAvailable(context: Context): Boolean =
        ConsentManager(context).isSecurityScannerAvailable()

    override fun isEnabled(context: Context): Boolean = true

    override fun open(
        context: Context,
        source: String,
        callerActivity: String,
        fragmentOrActivity: Any
    ) {
        // Track app usage
        AnalyticsTracker.logEvent(
            context,
            "FeatureOpen",
            "name", "threats_scan",
            "trigger", source
        )
        // The id passed here is the FeatureCard.SECURITYSCANNER key.
        FeatureManager.moveFeatureToEnd(context, id)
        // Receives the same source string that was logged as the trigger.
        AdUnits.onFeatureOpened(source)


        val intent = Intent(context, ThreatScanActivity::class.java)
        // Without this flag, starting an activity from a non-Activity context throws an exception.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
