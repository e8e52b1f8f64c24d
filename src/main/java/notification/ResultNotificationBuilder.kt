/*
 * Collects the pieces of a completion notification and posts it. The constructors fix the texts,
 * the caller and the placement. The chained setters fill in optional fields and must run before
 * show, because show builds the tap intent from the fields as they stand at that moment. show
 * makes sure the channel exists, wraps the final-screen intent in a PendingIntent keyed by the
 * notification id, and posts under that same id. A later show with the same id therefore replaces
 * both the earlier notification and its tap extras.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.rc.features.common.R
import com.rc.features.common.finalscreen.ui.FinalScreenActivity
import com.rc.features.common.finalscreen.ui.SimpleFinalScreenActivity
import com.rc.features.common.utils.FeatureManager as CommonSettings

/**
 * The notification a feature posts when it has done its work. Its tap opens the final screen
 * (FinalScreenActivity in display mode 2, SimpleFinalScreenActivity otherwise) with the texts,
 * colour, feature and placements given here; the feature itself is left out of the screen's tiles.
 */
class ResultNotificationBuilder(
    private val context: Context,
    private val callerActivity: String,
    private val featureId: String,
    private val title: String,
    private val completeText: String,
    private var feature: String,
    private val placement: String
) {
    /**
     * By default the id comes from featureId's hash, so each feature keeps one notification that
     * replaces its own earlier one.
     */
    private var notificationId = featureId.hashCode()
    private var message: String? = null
    private var colorRes = 0
    private var success = false
    private var autoCancel = false
    private var subFeature: String? = null

    /** The same notification with its own id, as config.NotificationId gives it. */
    constructor(
        context: Context, callerActivity: String, notificationId: Int, title: String,
        completeText: String, feature: String, placement: String
    ) : this(context, callerActivity, feature, title, completeText, feature, placement) {
        // The primary constructor has already been given feature as featureId, so the excluded
        // feature and the feature are the same string here; only the id changes.
        this.notificationId = notificationId
    }

    fun setMessage(message: String) = apply { this.message = message }
    fun setColor(colorRes: Int) = apply { this.colorRes = colorRes }
    fun setSuccess(success: Boolean) = apply { this.success = success }
    fun setAutoCancel(autoCancel: Boolean) = apply { this.autoCancel = autoCancel }
    /**
     * This replaces the constructor's feature, which show sends under both the "feature" and
     * "feature_placement" extras.
     */
    fun setCategory(category: String) = apply { this.feature = category }
    fun setFeatureName(name: String) = apply { this.subFeature = name }

    private fun finalScreenIntent(): Intent {
        // Display mode 2 selects the full final screen; every other value, including the default,
        // selects the simple one.
        val screen = if (CommonSettings(context).finalScreenType == 2) FinalScreenActivity::class.java
        else SimpleFinalScreenActivity::class.java
        return Intent(context, screen).apply {
            // NEW_TASK is needed because the activity is started from a notification rather than
            // from an activity. CLEAR_TOP reuses an open final screen instead of stacking a second
            // one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("complete_text", completeText)
            // The description and the colour extras are only added when set, and a colour of 0
            // counts as unset.
            message?.let { putExtra("description_text", it) }
            putExtra("title_bar", title)
            if (colorRes != 0) putExtra("main_background_color", colorRes)
            putExtra("excluded_feature_id", featureId)
            putExtra("feature", feature)
            putExtra("feature_placement", feature)
            subFeature?.let { putExtra("subfeature", it) }
            putExtra("placement", placement)
            putExtra("caller_main_activity", callerActivity)
            // Opened from the shade, the screen hands back to the caller when it closes.
            putExtra("auto_close_feature", true)
        }
    }

    fun show() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O. Creating a channel with an existing id
        // does not add a second one, so calling this on every show is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(
                CHANNEL_ID, context.getString(R.string.common_result_channel), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // Using the notification id as the request code keeps the PendingIntents of different
        // notifications apart. FLAG_UPDATE_CURRENT swaps in the new extras for one that already
        // exists.
        val tap = PendingIntent.getActivity(context, notificationId, finalScreenIntent(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // A successful run gets the check icon. The body shows the message when one was set and
        // completeText otherwise.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(if (success) R.drawable.common_ic_check_circle else R.drawable.common_ic_complete_checklist)
            .setContentTitle(title)
            .setContentText(message ?: completeText)
            .setContentIntent(tap)
            .setAutoCancel(autoCancel)
        if (colorRes != 0) builder.color = ContextCompat.getColor(context, colorRes)
        // Posting under an id that is already shown updates that notification in place.
        manager.notify(notificationId, builder.build())
    }

    companion object {
        const val CHANNEL_ID = "final_screen"
    }
}
