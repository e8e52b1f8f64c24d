/*
 * Runs a foreground service that keeps one ongoing notification with a custom layout showing the
 * apps that have intercepted notifications. onCreate must run first: it sets up the notification
 * manager, the shared builder, the channel and the repository. onStartCommand then starts or stops
 * foreground mode from the intent action, or, after a system restart with a null intent, from
 * whether any stored app has cancelOnPost set. Once in the foreground, a repository LiveData
 * observer refills the shared RemoteViews and re-posts the notification under the same id.
 */
package com.rc.features.notificationmanager.service

import app.notification.data.NotificationFileRepository
import com.rc.features.notificationmanager.R
import com.rc.features.notificationmanager.base.database.NotificationDatabase
import com.rc.features.notificationmanager.model.NotificationAppFile
import app.resources.ResourcesProvider
import unnamed.NotificationWidgetBuilder
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationViewService : LifecycleService() {

    /**
     * Set in onCreate; every use goes through ?., so nothing is posted or cancelled while it is
     * null.
     */
    private var notificationManager: NotificationManager? = null

    private lateinit var repositoryApp: NotificationFileRepository
    private lateinit var notificationBuilder: NotificationCompat.Builder

    /**
     * Ensures only one LiveData observer is ever added, even when several start commands arrive;
     * it is only read and written on the main dispatcher.
     */
    private var repositoryObserverStarted = false

    companion object {
        // Notification
        private const val NOTIFY_ID = 3002
        private const val CHANNEL_ID = "Notification bar"
    }

    /**
     * Built once on first use and shared by createNotification and updateWidget, so widget updates
     * change the same view the builder already holds.
     */
    private val remoteViews: RemoteViews by lazy {
        RemoteViews(
            applicationContext.packageName,
            R.layout.notification_manager_layout_intercept_widget
        ).apply {
            setTextViewText(
                R.id.tv_remove_title,
                ResourcesProvider.wrapResources(resources).getString(R.string.notification_manager_remove_title)
            )
        }
    }

    private fun createNotification(): Notification {
        Log.i("NM-Service", "createNotification()")

        // The builder is shared, so these settings stay in place for every later build in
        // updateWidget.
        return notificationBuilder
            .setOngoing(true)
            .setSmallIcon(R.drawable.notification_manager_notif_tray)
            .setCustomContentView(remoteViews)
            .setContentIntent(null)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setGroup("NotificationManager")
            .setOnlyAlertOnce(true)
            .setGroupSummary(true)
            .build()
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            CHANNEL_ID, CHANNEL_ID,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
        notificationManager?.createNotificationChannel(channel)
    }

    // Keeps the widget in sync with the apps that have intercepted notifications.
    private fun startRepositoryObserver() {
        GlobalScope.launch(Dispatchers.Main) {
            if (repositoryObserverStarted) return@launch
            repositoryObserverStarted = true
            val data = repositoryApp.observeAll()
            data.observe(this@NotificationViewService) {
                // Apps with a zero count are dropped; counts of 3, 0 and 1 give a two-entry list.
                updateWidget(it.filter { app -> app.notifCount != 0 })
            }
        }
    }

    private fun updateWidget(list: List<NotificationAppFile>?) {
        // A null list leaves remoteViews unchanged, but the notification is still rebuilt and
        // re-posted.
        val widget = list?.let { NotificationWidgetBuilder(applicationContext, it) }
        widget?.apply(remoteViews)
        try {
            notificationManager?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                }
                // Reusing NOTIFY_ID replaces the foreground notification instead of adding a
                // second one, and setOnlyAlertOnce keeps these updates silent.
                notify(
                    NOTIFY_ID,
                    notificationBuilder.build()
                )
            }
        } catch (e: Exception) {
            Log.i("NM-Service", "error : ${e.message}")
        }
    }

    /**
     * Reads the stored apps on the IO dispatcher and returns true if at least one has cancelOnPost
     * set; an empty list gives false.
     */
    private suspend fun shouldServiceBeRunning(): Boolean = withContext(Dispatchers.IO) {
        val enabledApps = repositoryApp.getAll()
        val shouldRun = enabledApps.any { it.cancelOnPost }
        // The count is only used in the log line.
        val count = enabledApps.count { it.cancelOnPost }
        Log.d("NM-Service", "shouldServiceBeRunning: $shouldRun (enabled apps: $count)")
        shouldRun
    }

    override fun onCreate() {
        super.onCreate()

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }

        createNotificationChannel()

        // The repository is needed by both the observer and shouldServiceBeRunning, so it must
        // exist before any start command is handled.
        repositoryApp =
            NotificationFileRepository(NotificationDatabase.getInstance(application).getFileDao())
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("NM-Service", "Service onDestroy called")
        notificationManager?.cancel(NOTIFY_ID)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Log.d("NM-Service", "onStartCommand called with action: ${intent?.action}")

        when (intent?.action) {
            "OnStopServiceNotificationView" -> {
                try {
                    notificationManager?.cancel(NOTIFY_ID)
                } catch (e: Exception) {
                }
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
                // START_NOT_STICKY stops the system from recreating the service after an explicit
                // stop.
                return START_NOT_STICKY
            }

            "OnStartServiceNotificationView" -> {
                startForeground(
                    NOTIFY_ID,
                    createNotification()
                )
                startRepositoryObserver()
                return START_NOT_STICKY
            }
        }

        // Restarted by the system: decide from the stored apps whether to keep running.
        if (intent == null) {
            // The database check is asynchronous, so START_STICKY is returned before the service
            // decides whether to stay in the foreground or stop.
            GlobalScope.launch {
                if (shouldServiceBeRunning()) {
                    startForeground(
                        NOTIFY_ID,
                        createNotification()
                    )
                    startRepositoryObserver()
                } else {
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf()
                }
            }
            // START_STICKY lets the system restart the service with a null intent again, which
            // repeats the check.
            return START_STICKY
        }

        // Any other action, or a null action on a non-null intent, stops the service.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        return START_NOT_STICKY
    }
}
