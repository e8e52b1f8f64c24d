/*
 * Each query reads the tracker's install info afresh, so answers change once a referrer is stored.
 * Missing click data yields false, null or an empty AttributionInfo. refresh snapshots the
 * listeners under the class lock and posts each one to the main looper, so they run later and may
 * add or remove listeners without affecting that round.
 */
package attribution;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import mediation.AttributionInfo;
import unnamed.AttributionTracker;
import unnamed.ClickData;

/**
 * The install's attribution as AttributionTracker stored it from the Play referrer. Listeners run
 * on the main thread each time the tracker has parsed a referrer (refresh).
 */
public final class EventSession {
    /**
     * Guarded by the class lock. Duplicates are kept, so a listener added twice runs twice per
     * refresh.
     */
    private static final List<Runnable> listeners = new ArrayList<>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private EventSession() {}

    private static ClickData info(Context context) {
        // May return null, and every caller here checks for that before reading fields.
        return AttributionTracker.getInstance(context).getInstallInfo(false);
    }

    public static synchronized void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public static synchronized void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public static void refresh() {
        List<Runnable> copy;
        synchronized (EventSession.class) {
            copy = new ArrayList<>(listeners);
        }
        for (Runnable r : copy) {
            main.post(r);
        }
    }

    /** A referrer has been received and parsed. */
    public static boolean isAttributionReady(Context context) {
        ClickData info = info(context);
        return info != null && info.installReferrer != null;
    }

    public static AttributionInfo getAttributionInfo(Context context) {
        // With no click data the fields stay unset, so callers get an empty object and never null.
        AttributionInfo ai = new AttributionInfo();
        ClickData info = info(context);
        if (info != null) {
            ai.utm_content = info.utmContent;
            ai.utm_medium = info.utmMedium;
            ai.utm_term = info.utmTerm;
        }
        return ai;
    }

    public static boolean hasCampaign(Context context, String campaign) {
        ClickData info = info(context);
        // campaign must be non-null, and a stored null campaign gives false.
        return info != null && campaign.equals(info.utmCampaign);
    }

    public static boolean hasPaidInstall(Context context) {
        return DelayedPoster.isPaidInstall(context);
    }

    public static String getAttributionCountry(Context context) {
        ClickData info = info(context);
        return info == null ? null : info.getCountry();
    }
}
