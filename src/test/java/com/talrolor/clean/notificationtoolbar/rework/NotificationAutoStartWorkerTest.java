/*
 * Checks the toolbar's daily auto-start. scheduleAutoStart must enqueue unique work named
 * "toolbar_auto_start". A hand-built NotificationAutoStartWorker then has doWork called directly,
 * with no wait for the schedule. While the toolbar setting is active this posts notification 9021,
 * and after setActive(app, false) the same call removes it. WorkManager has to be initialized
 * through the startup provider before anything is scheduled.
 */
package com.talrolor.clean.notificationtoolbar.rework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;

import androidx.startup.InitializationProvider;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NotificationAutoStartWorkerTest {

    @Test
    public void theDailyWorkerPostsTheToolbarWhenSwitchedOnAndCancelsItWhenOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the notification permission that posting needs on API levels which require it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowNotificationManager shade = shadowOf(app.getSystemService(NotificationManager.class));
        // the app's manifest starts WorkManager through androidx.startup, as Android does at launch
        Robolectric.setupContentProvider(InitializationProvider.class, "com.talrolor.clean.androidx-startup");

        ToolbarSettings.Companion.scheduleAutoStart(app);
        // get(5, SECONDS) blocks on the query and throws a TimeoutException if WorkManager gives
        // no answer. get(0) expects the unique work to have at least one entry.
        List<WorkInfo> daily = WorkManager.getInstance(app).getWorkInfosForUniqueWork("toolbar_auto_start").get(5, TimeUnit.SECONDS);
        assertEquals(WorkInfo.State.ENQUEUED, daily.get(0).getState());

        // Clears whatever is already shown, so the next assertion can only pass if doWork itself
        // posted the notification.
        app.getSystemService(NotificationManager.class).cancelAll();
        worker(app).doWork();
        assertNotNull(shade.getNotification(9021));

        // With the setting off, the same doWork call is expected to take the toolbar down rather
        // than post it.
        ToolbarSettings.Companion.setActive(app, false);
        worker(app).doWork();
        assertNull(shade.getNotification(9021));
    }

    private static NotificationAutoStartWorker worker(Application app) {
        // Hand-built parameters: a random id, empty input, no tags, default runtime extras, run
        // attempt 0, and an executor that runs each task at once on the calling thread.
        return new NotificationAutoStartWorker(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, Runnable::run,
                null, null, null, null));
    }
}
