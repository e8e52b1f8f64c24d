/*
 * Loads a list of interstitial ad units through the Google Mobile Ads SDK and shows an available
 * one on request, falling back to an in-house web interstitial activity in test mode. The
 * constructor builds the units from the ad-settings mapping. reloadAds starts a load for each unit
 * flagged needsLoad, and every load callback ends in onAdLoadFinished, which publishes readiness
 * and completes a waiting show. show either shows at once, waits for loads up to a delay, or gives
 * up, and tryShow picks the ad, applies the shared cooldown and dispatches a show event. The flags
 * showInProgress, busy and pendingShow gate these calls, and reportStatus ends each show cycle.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Calendar;

import ads.AdInfo;
import ads.AdInfoListener;
import ads.Outcome;
import ads.OutcomeListener;
import org.fentavik.R;
import org.fentavik.SmartManager;
import org.fentavik.ui.SmartInterstitialActivity;

public final class SmartInterstitialService2 implements Application.ActivityLifecycleCallbacks, AdController {
    /**
     * Static, so the cooldown in tryShow applies across every instance; it stays 0 until a Google
     * ad has been shown.
     */
    public static long lastShowTime;
    public final String logTag;
    public final Context context;
    public Activity activity;
    public final OutcomeListener stateListener;
    public final AdInfoListener eventListener;
    /**
     * Stays null when mediation is off or tracking is on at construction; isReady then reports
     * true and tryShow treats ads as disabled.
     */
    public AdUnit[] adUnits;
    /**
     * Set while reloadAds has loads in flight and blocks another reloadAds; only tryShow clears
     * it.
     */
    public boolean busy = false;
    /**
     * Guards show against re-entry; cleared by reportStatus and whenever reloadAds gets past its
     * busy check.
     */
    public boolean showInProgress = false;
    public String adTag, adSlot, adGroup;
    public boolean ignoreCooldown = false;
    /**
     * True while a show request waits for a load; it is completed by onAdLoadFinished or by
     * pendingShowRunnable.
     */
    public boolean pendingShow = false;
    public final Handler handler = new Handler();
    /**
     * showRequestTime marks when the wait began and is used by tryShow to compute the wait
     * duration; tryShow resets it to 0 after each attempt.
     */
    public long showRequestTime, lastLoadTime;
    /**
     * Last show outcome, one of invalid_ui, disabled, cooldown, admob, missing or inhouse, and it
     * is passed on through AdInfo.
     */
    public String adStatus = null;
    public String inhouseStatus = null;

    public String configVersion;
    public long configDelay;

    public SmartInterstitialService2(Context ctx, OutcomeListener listener, AdInfoListener eventListener) {
        context = ctx;
        logTag = "SmartIntAdService";
        stateListener = listener;
        this.eventListener = eventListener;

        context.getSharedPreferences("INTR", Context.MODE_PRIVATE);

        // Units are only created when mediation is selected and tracking is off; otherwise adUnits
        // stays null.
        if (!SmartManager.mediationNoneSelected && !SmartManager.trackingEnabled) {
            AttributionTracker installInfo = AttributionTracker.getInstance(context);
            AdSettings settings = installInfo.getAdParams();
            ClickData data = installInfo.getInstallInfo(true);
            String currency = data.getCurrency();
            String country = data.getCountry();
            String network = data.getNetwork();
            String source = data.getSource();
            String subId = data.subId;
            configVersion = data.installDate;
            configDelay = data.appVersion;
            Log.d("SmartIntAdService", "Common ad settings: " + currency + ", " + country + ", " + network + " / " + source + " / " + subId);

            // Each mapping string is "<id>|<priority>", where the id itself has the
            // "<name>/<millis>" form that AdUnit expects. For example "x/5000|2.5" gives name x,
            // timeout 5000 and priority 2.5, while "x/5000" keeps priority 0.0.
            String[] mappingStrings = settings.getInterstitialIds(context);
            adUnits = new AdUnit[mappingStrings.length];
            for (int i=0; i<mappingStrings.length; ++i) {
                String[] components = mappingStrings[i].split("\\|");
                adUnits[i] = new AdUnit(components[0]);
                // A non-numeric priority is skipped, but a missing "/" part or a non-numeric
                // timeout in the id throws from the AdUnit constructor.
                if (components.length > 1) {
                    try {
                        adUnits[i].priority = Double.parseDouble(components[1]);
                        Log.d(logTag, components[0]);
                    }
                    catch (NumberFormatException ex) {
                        // Keep the default priority
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
    }

    @Override
    public synchronized void show(final Activity activity, String adTag, String adSlot, String adGroup, boolean ignoreCooldown, final int preDelay, final int showDelay) {
        if (showInProgress) {
            Log.d(logTag, "Show called multiple times - ignoring");
            return;
        }
        showInProgress = true;
        this.adTag = adTag;
        this.adSlot = adSlot;
        this.adGroup = adGroup;
        this.ignoreCooldown = ignoreCooldown;
        this.activity = activity;

        if (preDelay > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Converts the total showDelay into the time left after preDelay. For example,
                    // preDelay 1000 with showDelay 3000 waits 2000 more, showDelay 800 leaves 0,
                    // and showDelay -1 stays -1.
                    int waitDelay = -1;
                    if (showDelay != -1 && showDelay > preDelay) {
                        waitDelay = showDelay - preDelay;
                    }
                    else if (showDelay != -1) {
                        waitDelay = 0;
                    }

                    if (isReady()) {
                        tryShow(false, false);
                    }
                    else {
                        // With no time left, tryShow runs anyway, flagged as a timeout, and shows
                        // any unit that holds an ad or takes the fallback path.
                        if (waitDelay == 0) {
                            tryShow(false, true);
                        } else {
                            pendingShow = true;
                            showRequestTime = System.currentTimeMillis();
                            // With -1 no timer is posted, so the show waits only for
                            // onAdLoadFinished.
                            if (waitDelay > 0) {
                                handler.postDelayed(pendingShowRunnable, waitDelay);
                            }
                        }
                    }
                }
            }, preDelay);
        }
        else {
            // Same decision as the delayed branch, with showDelay used directly as the remaining
            // wait.
            if (isReady()) {
                tryShow(false, false);
            } else {
                if (showDelay == 0) {
                    tryShow(false, true);
                } else {
                    pendingShow = true;
                    showRequestTime = System.currentTimeMillis();
                    if (showDelay > 0) {
                        handler.postDelayed(pendingShowRunnable, showDelay);
                    }
                }
            }
        }
    }

    @Override
    public void reloadAds() {
        // A reload already in flight is not restarted.
        if (busy) {
            return;
        }
        showInProgress = false;

        // With no usable units, every unit counts as loaded. A waiting show is then answered with
        // a failed outcome and reportStatus(false) instead of a load.
        if (SmartManager.mediationNoneSelected || SmartManager.trackingEnabled || adUnits == null) {
            if (adUnits != null) {
                for (final AdUnit unit : adUnits) {
                    unit.loaded = true;
                }
            }
            if (!pendingShow) {
                return; // No need to load if no mediation
            }
            if (stateListener != null) {
                stateListener.onOutcome(new Outcome(false));
            }
            reportStatus(false);
            return;
        }
        checkPriorities();

        busy = true;
        boolean mustLoad = false;

        // Classifies each unit. A loaded, idle ad is kept. A unit whose ad was shown is queued for
        // a fresh load, since an interstitial shows once. A unit that finished loading without an
        // ad is retried. Units still loading keep their flags.
        for (final AdUnit unit: adUnits) {
            if (unit.loaded && !unit.showing && unit.ad != null) {
                unit.loaded = true;
            }
            else if (unit.showing) {
                unit.loaded = false;
                unit.needsLoad = true;
                unit.showing = false;
            }
            else if (unit.loaded && unit.ad == null) {
                // Load failed, so retry
                unit.loaded = false;
                unit.needsLoad = true;
            }
        }

        // Starts one asynchronous load for each queued unit; both callbacks mark the unit loaded
        // whether or not an ad arrived, so isReady can settle.
        for (final AdUnit unit: adUnits) {
            if (unit.needsLoad) {
                unit.needsLoad = false;
                unit.ad = null;
                try {
                    AdRequest request = TestAdRequests.createAdRequest(context);
                    InterstitialAd.load(context, unit.adUnitId, request,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(final InterstitialAd interstitialAd) {
                                    unit.loaded = true;
                                    unit.ad = interstitialAd;
                                    if (unit.ad != null) {
                                        unit.ad.setOnPaidEventListener(new PaidEventForwarder(unit));
                                        unit.ad.setFullScreenContentCallback(new AdFullScreenCallback(unit));
                                    }

                                    onAdLoadFinished();
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    unit.loaded = true;

                                    onAdLoadFinished();
                                }
                            });
                }
                catch (Exception ex) {
                    unit.loaded = true;
                    onAdLoadFinished();
                }
                mustLoad = true;
            }
        }
        // When no load was started, no callback will fire, so the current readiness is published
        // here.
        if (!mustLoad) {
            boolean isReady = isReady();
            if (stateListener != null) {
                stateListener.onOutcome(new Outcome(isReady));
            }
        }
    }

    /**
     * Runs when the showDelay timer expires. It checks pendingShow because a load may already have
     * completed the show.
     */
    public final Runnable pendingShowRunnable = new Runnable() {
        @Override
        public void run() {
            if (pendingShow) {
                tryShow(true, true);
            }
        }
    };

    /**
     * Ends a show cycle: closed is true when an ad was dismissed or the in-house activity was
     * destroyed, and false when nothing could be shown.
     */
    public void reportStatus(boolean closed) {
        showInProgress = false;
        if (eventListener != null) {
            eventListener.onAdInfo(new AdInfo(adTag, adSlot, adGroup, closed, adStatus, null));
        }
    }

    /**
     * waitFinished is true when called after a wait (from the timer or a load callback), and
     * waitTimeout is true when the wait ran out or was zero. Clearing pendingShow and the timer
     * first stops a second attempt for the same request.
     */
    public void tryShow(boolean waitFinished, boolean waitTimeout) {
        busy = false;
        pendingShow = false;
        handler.removeCallbacks(pendingShowRunnable);

        // After a wait, the duration is the time since the request; otherwise it is taken relative
        // to the last load time.
        long waitDuration = waitFinished ? (System.currentTimeMillis() - showRequestTime) : (lastLoadTime - System.currentTimeMillis());

        AdShowEvent event = new AdShowEvent(context, logTag, configVersion, configDelay, "INTR", adTag, adSlot, adGroup);
        event.setWaitDuration(waitTimeout, waitFinished, waitDuration);

        long now = Calendar.getInstance().getTimeInMillis();
        showRequestTime = 0;

        boolean canNotShow = SmartManager.isAppCreatedOnly();

        // This early return dispatches the event without calling reportStatus, so showInProgress
        // stays set until reloadAds runs.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || canNotShow) {
            String err = "Out of context - skip ad show, is background " + canNotShow;
            Log.d(logTag, err);
            adStatus = "invalid_ui";
            event.setStatus(false, adStatus, true, canNotShow);
            event.dispatchShow();
            return;
        }
        boolean needClose = true;
        boolean shown = false;
        // With ignoreCooldown set, the Google ad path is skipped entirely and only the in-house
        // check runs, where the cooldown is also bypassed.
        if (!ignoreCooldown) {
            if (SmartManager.mediationNoneSelected || SmartManager.trackingEnabled || adUnits == null) {
                adStatus = "disabled";
            }
            else if (SmartManager.timeoutMs > 0 && lastShowTime > 0 && now <= lastShowTime + SmartManager.timeoutMs) {
                adStatus = "cooldown";
            }
            else {
                boolean success = false;
                // Takes the first unit in list order that is not showing and holds an ad.
                for (final AdUnit unit : adUnits) {
                    if (unit.showing) {
                        continue;
                    }
                    if (unit.ad != null && activity != null) {
                        // Marking the unit as showing makes isReady skip it, and makes reloadAds
                        // queue it for a fresh load on its next run.
                        unit.showing = true;
                        unit.ad.show(activity);
                        success = true;
                        shown = true;
                        break;
                    }
                }
                if (success) {
                    // Set only after a Google ad shows; the in-house path leaves lastShowTime
                    // unchanged, so it starts no cooldown.
                    lastShowTime = System.currentTimeMillis();
                    adStatus = "admob";
                    needClose = false;
                }
                else {
                    adStatus = "missing";
                }
            }
        }

        // Show inhouse ad if no admob ad and not in cooldown
        if (!shown) {
            boolean inhouseShown = false;
            // The in-house fallback only runs in test mode with mediation on and tracking off, and
            // it obeys the same cooldown unless ignoreCooldown is set.
            if (!SmartManager.mediationNoneSelected && !SmartManager.trackingEnabled && SmartManager.testMode) {
                if (ignoreCooldown || SmartManager.timeoutMs <= 0 || lastShowTime <= 0 || now > lastShowTime + SmartManager.timeoutMs) {
                    Application application = activity.getApplication();
                    String url = context.getString(R.string.fentavik_default_interstitial_offer_url);
                    if (!url.isEmpty()) {
                        Log.d(logTag, "Opening inhouse ad for " + url);
                        adStatus = "inhouse";
                        needClose = false;
                        inhouseShown = true;
                        // Registering the lifecycle callbacks lets onActivityDestroyed report the
                        // close when the in-house activity goes away.
                        application.registerActivityLifecycleCallbacks(this);
                        Intent intent = new Intent(activity, SmartInterstitialActivity.class);
                        intent.putExtra("url", url);
                        activity.startActivity(intent);
                    }
                    else {
                        Log.d(logTag, "Missing inhouse ad");
                        inhouseStatus = "missing";
                    }
                }
                else {
                    adStatus = "cooldown";
                }
            }
            else {
                inhouseStatus = "disabled";
            }
            // Nothing was shown, so the cycle ends here with closed false.
            if (!inhouseShown) {
                event.setStatus(false, adStatus, false, false);
                event.params.put("inhouse_status", inhouseStatus);
                event.dispatchShow();
                reportStatus(false);
                return;
            }
        }

        // Only when full screen ad shown
        event.setStatus(!needClose, adStatus, false, false);
        event.dispatchShow();
    }

    public void checkPriorities() {
        double totalPriority = 0;
        for (int i = 0; i < adUnits.length; i++) {
            totalPriority += adUnits[i].priority;
        }
    }

    @Override
    public boolean isReady() {
        if (adUnits == null) {
            return true;
        }
        for (final AdUnit unit : adUnits) {
            if (unit.loaded) {
                if (unit.showing) {
                    continue;
                }
                if (unit.ad != null) {
                    return true;
                }
                else {
                    continue;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs after every load attempt. It publishes readiness each time and, when a show is waiting,
     * completes it as soon as isReady returns true.
     */
    public void onAdLoadFinished() {
        lastLoadTime = System.currentTimeMillis();
        boolean isReady = isReady();
        if (stateListener != null) {
            stateListener.onOutcome(new Outcome(isReady));
        }
        if (pendingShow) {
            boolean canShow = isReady();
            checkPriorities();
            if (canShow) {
                tryShow(true, false);
            }
        }
        else {
            boolean canShow = isReady();
            checkPriorities();
        }
    }

    /////// Activity callbacks

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Not used
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Not used
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Not used
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Not used
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Not used
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Not used
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the destruction of the in-house activity ends the show; the callbacks are
        // unregistered through the activity that requested it.
        if (activity instanceof SmartInterstitialActivity) {
            if (this.activity != null) {
                this.activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
            reportStatus(true);
        }
    }

    /**
     * Load and show state for one ad unit, bound to its service so the callbacks can reach the
     * shared flags and tags.
     */
    public final class AdUnit {
        public final SmartInterstitialService2 owner = SmartInterstitialService2.this;
        public InterstitialAd ad;
        /**
         * True once a load attempt has finished, whether or not it produced an ad.
         */
        public boolean loaded = false;
        /**
         * Starts true so that the first reloadAds loads every unit.
         */
        public boolean needsLoad = true;
        public boolean showing = false;
        public double priority = 0.0;
        public long timeoutMillis;
        public final String adUnitId;
        public final String name;

        // Expects an id of the form "<name>/<number>"
        public AdUnit(String adUnitId) {
            String[] parts = adUnitId.split("/");
            this.adUnitId = adUnitId;
            name = parts[0];
            // parts[1] must exist and be numeric, or the constructor throws.
            timeoutMillis = Long.parseLong(parts[1]);
        }
    }

}
