/*
 * Builds the child views of a notification-manager widget row. The constructor at once turns the
 * first seven apps into icon views, fills unused slots with invisible placeholders and adds a "+N"
 * text view when there are more than seven apps. apply then clears a target RemoteViews, points
 * both click areas at NotificationManagerActivity, shows the summed notification count and appends
 * the prepared children. The context must be non-null at construction, because init dereferences
 * it.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import com.rc.features.notificationmanager.R
import com.rc.features.notificationmanager.model.NotificationAppFile
import com.rc.features.notificationmanager.ui.NotificationManagerActivity

class NotificationWidgetBuilder(
    private var context: Context?,
    private var apps: List<NotificationAppFile>
) {

    private val remoteViews = arrayListOf<RemoteViews>()
    /**
     * Holds the sum of notifCount over at most the first seven apps; apps beyond them count only
     * toward the "+N" label.
     */
    private var extraCount = 0

    init {
        populateIcons()
    }

    private fun addIconBitmap(iconBitmap: Bitmap) {
        val temp = RemoteViews(
            context!!.packageName, R.layout.notification_manager_intercept_widget)
        temp.setImageViewBitmap(R.id.view_icon, iconBitmap)
        remoteViews.add(temp)
    }

    private fun addPlaceholderIcon(drawableRes: Int) {
        val temp = RemoteViews(
            context!!.packageName, R.layout.notification_manager_intercept_widget)
        val viewIcon = R.id.view_icon
        temp.setImageViewResource(viewIcon, drawableRes)
        // INVISIBLE keeps the slot's space, so the row spacing stays the same when there are fewer
        // than seven apps.
        temp.setViewVisibility(viewIcon, View.INVISIBLE)
        remoteViews.add(temp)
    }

    private fun addOverflowText() {
        val temp = RemoteViews(context!!.packageName, R.layout.notification_manager_intercept_widget_text)
        val count = "+" + (apps.size - 7)
        temp.setTextViewText(R.id.view_text, count)
        remoteViews.add(temp)
    }

    private fun createPendingIntent(): PendingIntent {
        val intent = Intent(context, NotificationManagerActivity::class.java)
        return PendingIntent.getActivity(context, 1212, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * For example, 10 apps give seven icons and a "+3" view; 3 apps give three icons and four
     * placeholders; an empty list gives seven placeholders and a count of 0.
     */
    private fun populateIcons() {
        for (i in 0..6) {
            if (apps.size > i) {
                extraCount += apps[i].notifCount
                addIconBitmap(loadAppIcon(context!!, apps[i].namePackage).toBitmap())
            } else addPlaceholderIcon(R.drawable.notification_manager_ic_menu)
        }
        if (apps.size >  7) {
            addOverflowText()
        }
    }

    fun apply(remoteViews: RemoteViews) {
        // Clearing first stops the children from doubling if apply runs again on the same views.
        remoteViews.removeAllViews(R.id.apps_layout)
        remoteViews.setOnClickPendingIntent(R.id.notif_layout, createPendingIntent())
        remoteViews.setOnClickPendingIntent(R.id.remove_layout, createPendingIntent())
        remoteViews.setTextViewText(R.id.tv_count_notification, extraCount.toString())

        for (widget in this.remoteViews) {
            remoteViews.addView(R.id.apps_layout, widget)
        }
        context = context?.applicationContext
    }

    fun Resources.resolveDrawable(id: Int): Drawable {
        return getDrawable(id, null)
    }

    fun loadAppIcon(context: Context, packageName: String): Drawable = try {
        context.packageManager.getApplicationIcon(packageName)
    } catch (ex: PackageManager.NameNotFoundException) {
        ex.printStackTrace()
        context.resources.resolveDrawable(R.drawable.notification_manager_ic_menu)
    }

}
