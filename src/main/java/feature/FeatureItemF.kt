package feature

import analytics.AdEventTracker as AnalyticsTracker
import android.content.Context
import android.content.Intent
import app.applock.AppLockPreferences
import app.feature.AdUnits
import app.feature.FeatureCard
import app.feature.FeatureId
import com.rc.features.applock.ui.activities.main.SplashActivity
import com.rc.features.applock.ui.activities.onboarding.OnBoardingActivity
import features.Feature

/**
 * The app-lock feature: its tile shows the flag until a lock was first applied; opening it starts
 * the onboarding, or the app-lock router once the onboarding is done.
 */
object FeatureItemF : Feature {
    private val featureId = FeatureCard.APPLOCK.key
    override val id: String get() = featureId
    override val category: Int = FeatureId.APPLOCK.code
    override val type: Int = FeatureCard.APPLOCK.actionLabel
    override val group: Int = FeatureCard.APPLOCK.flagIcon
    override val priority: Int = FeatureCard.APPLOCK.sideBadge
    override val title: Int get() = FeatureCard.APPLOCK.title
    override val description: Int get() = FeatureCard.APPLOCK.description
    override val icon: Int? = FeatureCard.APPLOCK.homeIcon
    override val color: Int get() = FeatureCard.APPLOCK.bigFlagIcon
    override val secondaryIcon: Int = FeatureCard.APPLOCK.homeCircleIcon
    override val order: Int = FeatureCard.APPLOCK.rotationIcon

    val instance: FeatureItemF get() = this

    override fun isAvailable(context: Context): Boolean = AppLockPreferences(context).isFirstUse()

    override fun isEnabled(context: Context): Boolean = true

    override fun open(context: Context, source: String, callerActivity: String, fragmentOrActivity: Any) {
        AnalyticsTracker.logEvent(context, "FeatureOpen", "name", "app_lock", "trigger", source)
        AdUnits.onFeatureOpened(source)
        PendingSettings.setTargetPackage(callerActivity)
        val screen = if (AppLockPreferences(context).isOnBoardingSkip) SplashActivity::class.java
        else OnBoardingActivity::class.java
        context.startActivity(Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
