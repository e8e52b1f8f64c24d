package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Reconnects to the Play install referrer service after it disconnected: at most 100 tries, the
 * first at once, try n after (n-1) s, at most 10 s.
 */
public final class InstallReferrerRetrier extends Retrier {
    private final ReferrerConnectionListener connection;

    public InstallReferrerRetrier(ReferrerConnectionListener connection) {
        this.connection = connection;
    }

    /** Schedules the next try, unless all were used. */
    public void schedule() {
        if (++attempts > maxAttempts) {
            log("Giving up after " + maxAttempts + " tries");
            return;
        }
        int delayMs = Math.min((attempts - 1) * 1000, 10000);
        new Handler(Looper.getMainLooper()).postDelayed(new RetryRunnable(this, delayMs), delayMs);
    }

    @Override
    public void retry() {
        connection.connect();
    }
}
