package attribution;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import unnamed.AttributionTracker;

/**
 * Holds work that waits for a paid install (the deep-link flag AttributionTracker persists as
 * "SingularDeeplink"): post runs it at once when the flag is already set, otherwise postPending
 * runs it once the flag is set.
 */
public final class DelayedPoster {
    private static final List<Runnable> pending = new ArrayList<>();
    private DelayedPoster() {}

    public static boolean isPaidInstall(Context context) {
        return AttributionTracker.getInstance(context).isSingularDeeplink();
    }

    public static void post(Runnable r) {
        AttributionTracker tracker = AttributionTracker.instance;
        if (tracker != null && tracker.isSingularDeeplink()) {
            r.run();
            return;
        }
        synchronized (pending) {
            pending.add(r);
        }
    }

    public static void addListener(Runnable r) {
        post(r);
    }

    public static void removeListener(Runnable r) {
        synchronized (pending) {
            pending.remove(r);
        }
    }

    public static void postPending() {
        List<Runnable> copy;
        synchronized (pending) {
            copy = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : copy) {
            r.run();
        }
    }
}
