/*
 * Describes one attempt to show an ad and reports it. The caller sets the outcome with setStatus
 * or setSuccess, and optionally the wait time with setWaitDuration, then calls dispatchShow.
 * dispatchShow tracks "AdShowTry". For interstitials and rewarded ads it also notifies
 * SmartManager listeners unless the status is "invalid_ui". For a successful interstitial it logs
 * an impression-numbered event and may fire a conversion through AttributionTracker. The tracker
 * is flushed at the end, whatever the ad type.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import analytics.AdEventTracker;
import org.fentavik.SmartManager;
import org.fentavik.ads.AdLifecycleListener;

public final class AdShowEvent extends AdEvent {

    public boolean success;
    public String status;
    public int tryNo;
    public int impressionNo;

    public AdShowEvent(Context context,
                String logTag,
                String installDate, long installVersion,
                String adType, String feature, String featureSource, String placement) {
        super(context, logTag, installDate, installVersion, adType, feature, featureSource, placement);
    }

    /**
     * Returns this so the call can be chained. A waitMs of 3200 is stored as both 3200 and
     * wait_duration_sec 4.
     */
    public final AdShowEvent setWaitDuration(boolean appWasResumedInTheMiddle, boolean isActiveScreen, long waitMs) {
        params.put("was_waiting_for_ad", isActiveScreen);
        params.put("wait_duration_ms", waitMs);
        params.put("wait_duration_sec", millisToClampedSeconds(waitMs));
        params.put("timeout", appWasResumedInTheMiddle);
        return this;
    }

    public final void dispatchShow() {
        // The try event is tracked before listeners run, so a listener that throws cannot stop it.
        AdEventTracker.trackEventWithMap(context, "AdShowTry", params);

        if (adType.equals("INTR") || adType.equals("REWA")) {
            if (!"invalid_ui".equals(status)) {
                try {
                    switch (adType) {
                        case "INTR":
                            // Each loop goes over a copy of the listener list, so a listener that
                            // registers or unregisters during the callback does not disturb the
                            // iteration.
                            for (AdLifecycleListener l : new ArrayList<AdLifecycleListener>(SmartManager.listeners)) l.onInterstitialTryShow(params);
                            break;
                        case "REWA":
                            for (AdLifecycleListener l : new ArrayList<AdLifecycleListener>(SmartManager.listeners)) l.onRewardedTryShow(params);
                            break;
                    }
                } catch (Exception innerEx) {
                    String fullMessage = "Error in AdLifecycle handling: " + innerEx.getMessage();
                    Log.d(logTag, fullMessage);
                    AdEventTracker.trackEventWithMap(context, "AdLifecycleError", new ShowErrorParams(this, innerEx));
                }
            }

            // success and impressionNo come from setSuccess. Without that call they stay false and
            // 0, and this block is skipped.
            if (success && "INTR".equals(adType))
                try {
                    // Only impressions 1 to 9 get their own event, e.g. "INTR_impression_3". Later
                    // impressions get none.
                    if (impressionNo > 0 && impressionNo < 10) {
                        AdEventTracker.trackEvent(context, "INTR_impression_" + impressionNo);
                    }
                    AttributionTracker tracker = AttributionTracker.getInstance(context);
                    // The lock on the shared tracker keeps the install-info load and the
                    // conversion check together against other code that locks the same instance.
                    synchronized (tracker) {
                        if (tracker.installInfo == null)
                            tracker.getInstallInfo(false);
                        ClickData clickData = tracker.installInfo;
                        if (clickData != null) {
                            // An empty conversion action is treated the same as none.
                            String action = clickData.conversionAction != null && clickData.conversionAction.length() > 0
                                    ? clickData.conversionAction : null;
                            // the conversion is sent on an interstitial impression when configured so
                            if (impressionNo > 0 && "ShowInterstitial".equals(action))
                                tracker.onConversionActionTriggered(context);
                        }
                    }
                } catch (Exception e) {
                    String message = "triggerImpressionEvents error: " + e.getMessage();
                    Log.d(logTag, message);
                }
        }
        AdEventTracker.flush();
    }

    public final void setSuccess(boolean success) {
        this.success = success;
        params.put("success", success);
        // Each call advances the try counter, so calling setSuccess twice on one event counts two
        // tries.
        ScanUiState state = new ScanUiState(context, adType);

        this.tryNo = state.nextTryNo();
        // The impression counter advances only on success. On failure impressionNo keeps its
        // earlier value, which is 0 for a fresh event.
        if (success)
            this.impressionNo = state.nextImpressionNo();
        params.put("try_no", tryNo);
        params.put("impression_no", impressionNo);
    }

    /**
     * Calls setSuccess first, so the try and impression counters update before the status fields
     * are added.
     */
    public final void setStatus(boolean success, String status, boolean outOfAppOrContext, boolean isBackground) {
        setSuccess(success);
        this.status = status;
        params.put("status", status);
        params.put("out_of_context", outOfAppOrContext);
        params.put("is_background", isBackground);
    }

}
