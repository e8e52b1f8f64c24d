/*
 * Keeps a main-thread poll running every 500 ms that asks the usage-stats service for the last
 * resumed app, and opens the pattern unlock screen when a locked app newly reaches the front. The
 * poll and the receiver share three fields: foregroundApp, unlockedApp (set by an UNLOCK_ACTION
 * broadcast) and leftAt (when the user first moved away from the unlocked app, otherwise 0).
 * onCreate sets lockStore and prefs before it posts the poll or registers the receiver, because
 * both of them read these.
 */
package com.rc.features.applock.services

import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.applock.AppLockPreferences
import app.applock.ForegroundNotifier
import app.applock.registerReceiverCompat
import com.rc.features.applock.R
import com.rc.features.applock.ui.activities.apppatternvalidation.AppLockGestureUnlockActivity
import lockinfo.AppInfoHelper

/**
 * The lock itself, kept in the foreground: it polls which app came to the front (usage events)
 * and opens the unlock screen over a locked app. An app unlocked by its pattern stays open until
 * another app comes to the front, and after that for the chosen lock time.
 */
class AppLockService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var lockStore: AppInfoHelper
    private lateinit var prefs: AppLockPreferences
    private var foregroundApp: String? = null
    private var unlockedApp: String? = null
    private var leftAt = 0L

    private val unlockReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // With lock-on-screen-off set, clearing both fields makes the next poll treat the
            // front app as new and lock it again, even if it never left the front.
            if (intent.action == Intent.ACTION_SCREEN_OFF) {
                if (prefs.getLockAutoScreen()) {
                    unlockedApp = null
                    foregroundApp = null
                }
                return
            }
            // Only UNLOCK_ACTION reaches this point. leftAt goes back to 0, so the lock time
            // counts from the next time the user leaves this app.
            unlockedApp = intent.getStringExtra("LOCK_SERVICE_LASTAPP")
            leftAt = 0L
        }
    }

    private val poll = object : Runnable {
        override fun run() {
            checkForegroundApp()
            handler.postDelayed(this, POLL_MS)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        lockStore = AppInfoHelper(this)
        prefs = AppLockPreferences(this)
        ForegroundNotifier.showForegroundNotification(
            this, getString(R.string.applock_service_main), getString(R.string.applock_service_applist)
        )
        val filter = IntentFilter("UNLOCK_ACTION").apply { addAction(Intent.ACTION_SCREEN_OFF) }
        registerReceiverCompat(unlockReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        handler.post(poll)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        handler.removeCallbacks(poll)
        unregisterReceiver(unlockReceiver)
        ForegroundNotifier.cancelNotification(this)
        super.onDestroy()
    }

    /** The package of the last activity that came to the front in the last minute, or null. */
    private fun lastResumedApp(): String? {
        val usage = getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val now = System.currentTimeMillis()
        val events = usage.queryEvents(now - 60_000L, now)
        val event = UsageEvents.Event()
        var last: String? = null
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) last = event.packageName
        }
        return last
    }

    private fun checkForegroundApp() {
        val app = lastResumedApp() ?: return
        // Acting only on a change gives one unlock screen per arrival, not one every poll.
        if (app == foregroundApp) return
        foregroundApp = app
        // This app's own screens, such as the unlock screen, update foregroundApp but never count
        // as leaving the unlocked app.
        if (app == packageName) return
        val now = System.currentTimeMillis()
        if (app != unlockedApp && unlockedApp != null && leftAt == 0L) leftAt = now
        if (!lockStore.isLocked(app)) return
        // Example with a 30_000 ms lock time: app A is unlocked, and the user opens B at 10 s, so
        // leftAt = 10 s. Back to A at 25 s: 15 s < 30 s, so there is no lock and leftAt resets.
        // Back at 50 s instead: 40 s is not below 30 s, so the unlock screen opens. A 0 ms lock
        // time locks on any return.
        if (app == unlockedApp && (leftAt == 0L || now - leftAt < prefs.getLockApartMilliseconds())) {
            leftAt = 0L
            return
        }
        // A service has no task of its own, so NEW_TASK is needed to start an activity.
        startActivity(
            Intent(this, AppLockGestureUnlockActivity::class.java)
                .putExtra("lock_package_name", app)
                .putExtra("lock_from", "lock_from_finish")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    companion object {
        private const val POLL_MS = 500L
    }
}
