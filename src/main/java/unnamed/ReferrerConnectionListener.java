/*
 * Connects tracker.referrerClient to the Play install referrer service and routes the outcome.
 * connect starts the connection with this object as listener; on OK it reads the details, ends the
 * connection and passes the referrer, the install moment and both timestamps to
 * tracker.onInstallReferrerReceived. A lost connection or a failed read goes to one lazily made
 * InstallReferrerRetrier, whose retry calls connect again. Any other response code goes to
 * tracker.notifyReferrerListener as a failure. The setup callback runs entirely under the shared
 * lock.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import org.joda.time.DateTime;

/**
 * Reads the install referrer from Google Play and hands it to AttributionTracker. A lost
 * connection is retried; when Play cannot give a referrer, the tracker's listener is told the
 * error code.
 */
public final class ReferrerConnectionListener implements InstallReferrerStateListener {
    private final AttributionTracker tracker;
    private final Object lock;
    private final Context context;
    private InstallReferrerRetrier retrier;

    public ReferrerConnectionListener(AttributionTracker tracker, Object lock, Context context) {
        this.tracker = tracker;
        this.lock = lock;
        this.context = context;
    }

    void connect() {
        tracker.referrerClient.startConnection(this);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        synchronized (lock) {
            InstallReferrerClient client = tracker.referrerClient;
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                try {
                    ReferrerDetails details = client.getInstallReferrer();
                    client.endConnection();
                    long beginSeconds = details.getInstallBeginTimestampSeconds();
                    // A begin time of 0 or less means Play gave none, so now is used instead;
                    // otherwise seconds become milliseconds, e.g. 5 s gives 5000 ms.
                    DateTime installMoment = beginSeconds > 0 ? new DateTime(beginSeconds * 1000) : DateTime.now();
                    tracker.onInstallReferrerReceived(context, details.getInstallReferrer(), installMoment,
                            beginSeconds, details.getReferrerClickTimestampSeconds());
                } catch (RemoteException e) {
                    Log.d("TR@CK_Attribution", "Install referrer read failed: " + e.getMessage());
                    // A failed read is handled like a lost connection, so it is retried the same
                    // way.
                    onInstallReferrerServiceDisconnected();
                }
            } else if (responseCode == InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED) {
                onInstallReferrerServiceDisconnected();
            } else {
                tracker.notifyReferrerListener(context, false, responseCode);
            }
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // One retrier per listener keeps its try count across repeated disconnects, so the try
        // limit covers all of them together.
        if (retrier == null) {
            retrier = new InstallReferrerRetrier(this);
        }
        retrier.schedule();
    }
}
