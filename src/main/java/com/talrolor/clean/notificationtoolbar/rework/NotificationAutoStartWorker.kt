/*
 * Run by the periodic job that ToolbarSettings.scheduleAutoStart enqueues, this worker shows the
 * toolbar notification when ToolbarSettings.isActive is true, cancels it otherwise, and always
 * reports success.
 */
package com.talrolor.clean.notificationtoolbar.rework

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

class NotificationAutoStartWorker(
    context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        if (ToolbarSettings.isActive(applicationContext)) {
            ToolbarNotifications.showNotification(applicationContext)
        } else {
            ToolbarNotifications.cancelNotification(applicationContext)
        }

        return Result.success()
    }
}
