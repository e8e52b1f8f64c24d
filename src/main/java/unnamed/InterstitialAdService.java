/*
 * Runs the interstitial ad cycle around one AppLovin MAX ad held by the inner
 * MaxInterstitialHolder. onResume decides whether a load is needed and starts it. show records the
 * placement context and either shows at once or waits for the load up to a deadline. Load
 * callbacks go through trackAdLoad, which notifies the OutcomeListener, logs analytics and, if a
 * show is waiting, calls tryShowAd. tryShowAd checks the activity, the cooldown kept in the static
 * lastShownMillis and ad readiness, then falls back in test mode to an in-house activity. When
 * SmartManager reports no mediation or tracking mode, no holder is built and loads count as
 * finished immediately.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxMediatedNetworkInfo;
import com.applovin.mediation.MaxNetworkResponseInfo;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.safedk.android.utils.Logger;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.fentavik.R;
import org.fentavik.SmartManager;
import org.fentavik.config.AppConfigManager;
import org.fentavik.ui.SmartInterstitialActivity;
import org.fentavik.version.AppVersionManager;

import ads.AdInfo;
import ads.AdInfoListener;
import ads.AdsInitializedListener;
import ads.Outcome;
import ads.OutcomeListener;
import mediation.MediationPlatform;
import analytics.AdEventTracker;

public final class InterstitialAdService
        implements Application.ActivityLifecycleCallbacks,
                   AdController {

    /**
     * Wall-clock time of the last MAX show, shared by every instance. Zero means nothing has been
     * shown, which always passes the cooldown check.
     */
    public static long lastShownMillis = 0L;

    public final String logTag;
    public final Context appContext;

    public Activity activity;
    /**
     * Set when onResume begins a load cycle and cleared by tryShowAd; while set, further onResume
     * calls return at once and do not start another load.
     */
    public boolean isSuspended = false;
    /**
     * Rejects repeated show calls until reportShowResult, the invalid-UI path of tryShowAd or the
     * next onResume clears it.
     */
    public boolean showRequested = false;
    /**
     * When true, tryShowAd skips the MAX attempt entirely, and the test-mode in-house path skips
     * its cooldown check.
     */
    public boolean skipCooldown = false;
    /**
     * True while a show is waiting for a load. trackAdLoad checks it to show as soon as loading
     * ends, and waitRunnable checks it so a timer firing after the show already ran does nothing.
     */
    public boolean waitingForAd = false;
    /**
     * Bound to the looper of the constructing thread; it holds waitRunnable so tryShowAd can
     * cancel the timer.
     */
    public final Handler handler = new Handler();

    /**
     * Result label of the last show attempt ("max", "missing", "cooldown", "disabled",
     * "invalid_ui" or "inhouse"), sent in AdInfo by reportShowResult.
     */
    public String showOutcome = null;
    /**
     * Either "missing" (no test offer URL) or "disabled" (not in test mode); sent as
     * inhouse_status on failed shows.
     */
    public String inhouseStatus = null;

    /**
     * Filled from attribution install info in the constructor; they stay null and 0 when the
     * constructor returns early.
     */
    public String installDate;
    public long installVersion;

    /**
     * Context of the latest show call. Analytics, revenue and AdInfo events read these later, so
     * they describe whatever show was requested last.
     */
    public String feature;
    public String featureSource;
    public String placement;

    /**
     * loadStartMillis is set by onResume, loadFinishMillis by trackAdLoad (or set equal to the
     * start when no load is needed), and showStartMillis marks when a show began waiting. Their
     * differences become the reported durations.
     */
    public long loadStartMillis;
    public long loadFinishMillis;
    public long showStartMillis;

    public final OutcomeListener adStateListener;
    public final AdInfoListener adEventCallback;

    /**
     * Created lazily by bindActivity and never in the disabled modes; a null holder makes
     * isLoadFinished return true.
     */
    public MaxInterstitialHolder holder;

    /**
     * Deadline for a waiting show: it shows with afterWait and timeout both true, but only if the
     * wait has not already been ended by a finished load.
     */
    public final Runnable waitRunnable = new Runnable() {
        @Override
        public void run() {
            if (waitingForAd) {
                tryShowAd(true, true);
            }
        }
    };

    public InterstitialAdService(Context context, OutcomeListener listener, AdInfoListener callback) {
        appContext = context;
        logTag = "SmartIntAdService";
        adStateListener = listener;
        adEventCallback = callback;

        // In no-mediation or tracking mode, no install info is read and no holder will ever be
        // created.
        if (SmartManager.mediationNoneSelected || SmartManager.trackingEnabled) {
            return;
        }

        // getInstallInfo(true) supplies the attribution data whose install date and version tag
        // every analytics event this service sends.
        AttributionTracker tracker = AttributionTracker.getInstance(context);
        ClickData data = tracker.getInstallInfo(true);

        String country = data.getCountry();
        String currency = data.getCurrency();
        String network = data.getNetwork();
        String source = data.getSource();
        String subId = data.subId;

        installDate = data.installDate;
        installVersion = data.appVersion;

        Log.d(logTag, "Common ad settings: " + country + ", " + currency + ", " + network + " / " + source + " / " + subId);
    }

    @Override
    public final void bindActivity(Activity act) {
        if (holder == null || !act.equals(activity)) {
            if (!SmartManager.mediationNoneSelected && !SmartManager.trackingEnabled) {
                // Must come before the holder is created, because MaxInterstitialHolder's
                // constructor passes this activity to MaxInterstitialAd.
                activity = act;

                if (holder == null) {
                    String unitId = AppConfigManager.Companion.getInstance().getMaxInterstitialUnitId(appContext);
                    holder = new MaxInterstitialHolder(unitId);
                }

                Log.d(logTag, "bind to activity " + act.hashCode());
            }
        }
    }

    @Override
    public final synchronized void show(final Activity act,
                                  String feat,
                                  String src,
                                  String place,
                                  boolean noCooldown,
                                  final int firstDelayMs,
                                  final int secondDelayMs) {

        // Only the first call of a cycle counts; its context fields win until the show result is
        // reported.
        if (showRequested) {
            Log.d(logTag, "Show called multiple times - ignoring");
            return;
        }
        showRequested = true;

        feature = feat;
        featureSource = src;
        placement = place;
        skipCooldown = noCooldown;
        activity = act;

        if (firstDelayMs > 0) {
            // A fresh Handler on the calling thread runs the delayed check; it is separate from
            // the field handler.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int remainingWait = -1;
                    // The deadline left after the initial pause: 3000-1000 gives 2000, a deadline
                    // of 1500 after a 2000 pause gives 0 (show now as a timeout), and -1 stays -1
                    // (no timer).
                    if (secondDelayMs != -1) {
                        remainingWait = secondDelayMs > firstDelayMs ? secondDelayMs - firstDelayMs : 0;
                    }

                    // If the load already finished, the show goes ahead without counting as a
                    // wait.
                    if (isLoadFinished()) {
                        tryShowAd(false, false);
                    } else {
                        if (remainingWait == 0) {
                            tryShowAd(false, true);
                        } else {
                            waitingForAd = true;
                            // Start of the wait, used by tryShowAd to report how long the show
                            // waited.
                            showStartMillis = System.currentTimeMillis();

                            // A negative remainder posts no timer, so only a finished load in
                            // trackAdLoad can end the wait.
                            if (remainingWait > 0) {
                                handler.postDelayed(waitRunnable, remainingWait);
                            }
                        }
                    }
                }
            }, firstDelayMs);

        } else if (isLoadFinished()) {
            tryShowAd(false, false);

        } else if (secondDelayMs == 0) {
            // A zero deadline with no finished load shows immediately as a timeout, which normally
            // ends in "missing".
            tryShowAd(false, true);

        } else {
            waitingForAd = true;
            showStartMillis = System.currentTimeMillis();

            // With -1, the wait ends only when trackAdLoad sees the load finish.
            if (secondDelayMs > 0) {
                handler.postDelayed(waitRunnable, secondDelayMs);
            }
        }
    }

    @Override
    public final void onResume() {
        if (isSuspended) {
            return;
        }

        // Any show that was in progress is treated as over once the host resumes.
        showRequested = false;

        // Without mediation or a holder, a load counts as done: the holder is marked loaded, and a
        // waiting show is answered with a failed Outcome and a not-dismissed result.
        if (SmartManager.mediationNoneSelected || SmartManager.trackingEnabled ||
                holder == null) {
            if (holder != null) {
                holder.isLoaded = true;
            }

            if (waitingForAd) {
                if (adStateListener != null) {
                    adStateListener.onOutcome(new Outcome(false));
                }
                reportShowResult(false);
            }
            return;
        }

        isSuspended = true;
        loadStartMillis = System.currentTimeMillis();

        // pendingShow serves as the "needs a load" flag. A ready ad needs nothing. An ad that was
        // on screen, or one flagged loaded that the SDK no longer reports ready, needs a fresh
        // load. The holder starts with the flag set, so the first resume always loads.
        if (holder.isAdReady()) {
            holder.isLoaded = true;
            holder.ad.getAdUnitId();
        } else if (holder.isShowing) {
            holder.isLoaded = false;
            holder.pendingShow = true;
            holder.isShowing = false;
            holder.ad.getAdUnitId();
        } else if (holder.isLoaded && !holder.ad.isReady()) {
            holder.isLoaded = false;
            holder.pendingShow = true;
            holder.ad.getAdUnitId();
        } else if (holder.pendingShow) {
            holder.ad.getAdUnitId();
        } else {
            holder.ad.getAdUnitId();
        }

        // The flag is cleared before loading so the same load is not requested twice. If loadAd
        // throws, the holder is marked finished and trackAdLoad reports a failure with zero
        // latency, which also releases a waiting show.
        if (holder.pendingShow) {
            holder.pendingShow = false;
            try {
                holder.loadAd();
            } catch (Exception ex) {
                ex.getMessage();
                holder.isLoaded = true;
                holder.ad.getAdUnitId();
                trackAdLoad(false, "", 0L, null);
            }
        } else {
            // No load was started, so the load duration is zero and listeners learn the current
            // state at once.
            loadFinishMillis = loadStartMillis;
            boolean loadFinished = isLoadFinished();

            if (adStateListener != null) {
                adStateListener.onOutcome(new Outcome(loadFinished));
            }
        }
    }

    @Override
    public final boolean isLoadFinished() {
        return holder == null ? true : holder.isLoaded;
    }

    /**
     * dismissed is true when the MAX ad was hidden or the in-house activity was destroyed, and
     * false on any failure. Clearing showRequested lets the next show call through.
     */
    public final void reportShowResult(boolean dismissed) {
        showRequested = false;
        if (adEventCallback != null) {
            adEventCallback.onAdInfo(new AdInfo(feature, featureSource, placement, dismissed, showOutcome, null));
        }
    }

    /**
     * Entry point for every load result: the MAX load callbacks and the exception path of
     * onResume. The OutcomeListener is told first, then an "AdLoadCompleted" event with durations,
     * readiness and waterfall data is sent and flushed, and finally a waiting show is released.
     */
    public final void trackAdLoad(boolean success, String errorMsg, long latencyMs, String waterfallJson) {
        loadFinishMillis = System.currentTimeMillis();
        boolean loadFinished = isLoadFinished();

        if (adStateListener != null) {
            adStateListener.onOutcome(new Outcome(loadFinished));
        }

        if (isLoadFinished()) {
            long duration = loadFinishMillis - loadStartMillis;

            String appVersionCode = Long.valueOf(AppVersionManager.Companion.getInstance(appContext).getAppVersionCode()).toString();
            AppConfigManager configManager = AppConfigManager.Companion.getInstance();

            HashMap<String, Object> params = new AdEventParams(
                    installDate,
                    installVersion,
                    appVersionCode,
                    "INTR",
                    feature,
                    featureSource,
                    placement,
                    configManager,
                    appContext);

            // max_country is added only when MAX is the configured mediation platform.
            if (configManager.getMediationPlatform(appContext) == MediationPlatform.MAX) {
                params.put("max_country", configManager.getMaxCountry());
            }

            params.put("load_duration_ms", duration);
            params.put("load_duration_sec", AdEvent.millisToClampedSeconds(duration));
            params.put("was_waiting_for_ad", waitingForAd);
            params.put("ad_unit", holder != null ? holder.ad.getAdUnitId() : "");
            params.put("latency", latencyMs);
            params.put("has_container", holder != null);

            // "success" is the SDK's load result, while "ready" asks the holder whether an ad can
            // be shown right now.
            boolean hasAd = holder != null && holder.isAdReady();
            params.put("success", success);
            params.put("ready", hasAd);

            if (errorMsg != null) {
                params.put("error", errorMsg);
            }

            if (waitingForAd) {
                // The "INTR" preferences are only read here. try_no and impression_no report the
                // stored counters plus one, and impression_no only on success.
                SharedPreferences prefs = appContext.getSharedPreferences("INTR", 0);
                params.put("try_no", prefs.getInt("showTries", 0) + 1);
                if (success) {
                    params.put("impression_no", prefs.getInt("impressions", 0) + 1);
                }
            }

            if (waterfallJson != null && waterfallJson.length() > 0) {
                params.put("waterfall_info", waterfallJson);
            }

            AdEventTracker.trackWithParams(appContext, "AdLoadCompleted", params);
            AdEventTracker.flush();
        }

        // A show was waiting for this load, so it proceeds now as a non-timeout wait.
        if (waitingForAd) {
            isLoadFinished();
            if (isLoadFinished()) {
                tryShowAd(true, false);
            }
        } else {
            isLoadFinished();
        }
    }

    /**
     * afterWait is true when the show had been waiting (timer or finished load), and timeout is
     * true when the deadline forced it. The wait and its timer are cleared first so a pending
     * timer cannot start a second show.
     */
    public final void tryShowAd(boolean afterWait, boolean timeout) {
        isSuspended = false;
        waitingForAd = false;
        handler.removeCallbacks(waitRunnable);

        boolean loadFinished = isLoadFinished();
        // -1 marks a load that has not finished; otherwise it is the load time, e.g. start 1000
        // and finish 1800 give 800.
        long loadDuration = loadFinished
                ? (loadFinishMillis - loadStartMillis)
                : -1L;

        long totalWaitSpent;
        // The wait time is measured from when the show began waiting; without a wait, it is how
        // long the ad sat loaded before the show; otherwise it is zero.
        if (afterWait) {
            totalWaitSpent = System.currentTimeMillis() - showStartMillis;
        } else if (loadFinished) {
            totalWaitSpent = System.currentTimeMillis() - loadFinishMillis;
        } else {
            totalWaitSpent = 0L;
        }

        AdShowEvent showEvent = new AdShowEvent(
                appContext, logTag, installDate, installVersion,
                "INTR", feature, featureSource, placement
        );

        String adUnit = holder != null ? holder.ad.getAdUnitId() : "";
        showEvent.params.put("ad_unit", adUnit);
        AdEvent waitEvent = showEvent.setWaitDuration(timeout, afterWait, totalWaitSpent);

        waitEvent.params.put("load_finished", loadFinished);
        waitEvent.params.put("load_duration_ms", loadDuration);
        waitEvent.params.put("load_duration_sec", AdEvent.millisToClampedSeconds(loadDuration));

        System.currentTimeMillis();
        // Reset so the next wait starts from a clean mark.
        showStartMillis = 0L;

        boolean isInvalid = SmartManager.isAppCreatedOnly();
        // SmartManager.isAppCreatedOnly is treated as the app being in the background. A finishing
        // or destroyed activity also cannot host the ad.
        boolean noActivity = activity == null || activity.isFinishing() ||
                activity.isDestroyed();

        if (noActivity || isInvalid) {
            String reason = "Out of context - skip ad show, is background " + isInvalid;
            Log.d(logTag, reason);

            showOutcome = "invalid_ui";
            showEvent.setStatus(false, "invalid_ui", true, isInvalid);
            showEvent.dispatchShow();
            // This path ends the request by clearing showRequested directly, without calling
            // reportShowResult.
            showRequested = false;
            return;
        }

        boolean disabledOrNone = SmartManager.mediationNoneSelected || SmartManager.trackingEnabled;
        boolean maxShown = false;

        if (!skipCooldown) {
            if (!disabledOrNone && holder != null) {
                Calendar cal = Calendar.getInstance();
                long nowMillis = cal.getTimeInMillis();
                long cooldown = SmartManager.timeoutMs;

                // A show is allowed when the cooldown is off (<= 0), nothing has been shown yet,
                // or now is past last show plus cooldown. For example, timeoutMs 30000, last show
                // 100000 and now 120000: 120000 > 130000 is false, so "cooldown".
                if (cooldown <= 0L || lastShownMillis <= 0L || nowMillis > lastShownMillis + cooldown) {
                    MaxInterstitialHolder h = holder;
                    if (h.isAdReady() && activity != null) {
                        // isShowing is set before showAd so isAdReady turns false and the next
                        // onResume reloads.
                        h.isShowing = true;
                        h.ad.showAd();
                        lastShownMillis = System.currentTimeMillis();
                        showOutcome = "max";
                        maxShown = true;
                    } else {
                        showOutcome = "missing";
                    }
                } else {
                    showOutcome = "cooldown";
                }
            } else {
                showOutcome = "disabled";
            }
        }

        if (!maxShown) {
            if (!disabledOrNone && SmartManager.testMode) {
                boolean inCooldown = false;
                if (!skipCooldown) {
                    Calendar cal = Calendar.getInstance();
                    long nowMillis = cal.getTimeInMillis();
                    long cooldown = SmartManager.timeoutMs;

                    // The same cooldown rule as above, inverted: inside the window the in-house
                    // fallback is also blocked.
                    if (cooldown > 0L && lastShownMillis > 0L && nowMillis <= lastShownMillis + cooldown) {
                        showOutcome = "cooldown";
                        inCooldown = true;
                    }
                }

                if (!inCooldown) {
                    String testOfferUrl = appContext.getString(R.string.fentavik_default_interstitial_offer_url);
                    if (!testOfferUrl.isEmpty()) {
                        showOutcome = "inhouse";
                        // Registering lets onActivityDestroyed see the in-house activity close and
                        // report the result.
                        activity.getApplication().registerActivityLifecycleCallbacks(this);

                        Intent intent = new Intent(activity, SmartInterstitialActivity.class);
                        intent.putExtra("url", testOfferUrl);
                        startActivitySafe(activity, intent);

                        showEvent.setStatus(true, showOutcome, false, false);
                        showEvent.dispatchShow();
                        // The result is not reported here; it comes from onActivityDestroyed when
                        // the in-house activity goes away.
                        return;
                    } else {
                        inhouseStatus = "missing";
                    }
                }
            } else {
                inhouseStatus = "disabled";
            }

            // Falló todo
            showEvent.setStatus(false, showOutcome, false, false);
            showEvent.params.put("inhouse_status", inhouseStatus);
            showEvent.dispatchShow();
            // A failed show is reported as not dismissed, which also clears showRequested.
            reportShowResult(false);

        } else {
            // Se mostró el anuncio de MAX
            showEvent.setStatus(true, showOutcome, false, false);
            // The result for a MAX show arrives later, through onAdHidden or onAdDisplayFailed.
            showEvent.dispatchShow();
        }
    }

    /**
     * Logs a marker line through the SafeDK Logger, ignores a null intent, and otherwise starts
     * the activity from ctx.
     */
    public static void startActivitySafe(Activity ctx, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        ctx.startActivity(intent);
    }

    /**
     * Only destruction matters to this service, so the other lifecycle callbacks do nothing.
     */
    @Override public final void onActivityCreated(Activity act, Bundle bundle) {}
    @Override public final void onActivityStarted(Activity act) {}
    @Override public final void onActivityResumed(Activity act) {}
    @Override public final void onActivityPaused(Activity act) {}
    @Override public final void onActivityStopped(Activity act) {}
    @Override public final void onActivitySaveInstanceState(Activity act, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity act) {
        if (act instanceof SmartInterstitialActivity) {
            if (activity != null) {
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
            reportShowResult(true);
        }
    }

    /**
     * Wraps one MaxInterstitialAd and its flags. isLoaded means the last load attempt has ended,
     * successfully or not. pendingShow means a load must be started. isShowing means the ad was
     * handed to the screen.
     */
    public final class MaxInterstitialHolder implements MaxAdListener {
        public final MaxInterstitialAd ad;
        public boolean isLoaded;
        public boolean pendingShow;
        public boolean isShowing;

        public MaxInterstitialHolder(String unitId) {
            isLoaded = false;
            pendingShow = true;
            isShowing = false;

            ad = new MaxInterstitialAd(unitId, activity);
            ad.setListener(this);
            // The revenue callback reads the outer context fields when revenue is paid, so it
            // carries the latest show's feature and placement.
            ad.setRevenueListener(new MaxAdRevenueListener() {
                @Override
                public void onAdRevenuePaid(MaxAd maxAd) {
                    AdRevenueTracker.trackMaxAdRevenue(appContext, maxAd, "INTR", feature, featureSource, placement);
                }
            });
        }

        /**
         * If SmartManager configuration is not ready yet, the load is deferred until
         * initialization completes instead of being dropped.
         */
        public final void loadAd() {
            if (SmartManager.isConfigReady()) {
                Log.d(logTag, "AppLovin load smart after initialization");
                ad.loadAd();
            } else {
                Log.d(logTag, "AppLovin load smart before initialization");
                SmartManager.whenReady(new AdsInitializedListener() {
                    @Override
                    public void onInitialized() {
                        Log.d(logTag, "AppLovin load smart after initialization await");
                        ad.loadAd();
                    }
                });
            }
        }

        /**
         * Serializes the waterfall and each network response as JSON indented by 4. It returns
         * null for null info, and on any exception it returns a one-field error object.
         */
        public final String waterfallToJson(MaxAdWaterfallInfo info) {
            if (info == null) {
                return null;
            }

            JSONObject root = new JSONObject();
            try {
                root.put("WaterfallName", info.getName());
                root.put("TestName", info.getTestName());
                root.put("WaterfallLatency", info.getLatencyMillis());

                JSONArray responses = new JSONArray();

                for (MaxNetworkResponseInfo resp : info.getNetworkResponses()) {
                    JSONObject entry = new JSONObject();
                    MaxMediatedNetworkInfo net = resp.getMediatedNetwork();

                    JSONObject netObj = new JSONObject();
                    netObj.put("name", net.getName());
                    netObj.put("adapterClassName", net.getAdapterClassName());
                    netObj.put("adapterVersion", net.getAdapterVersion());
                    netObj.put("skdVersion", net.getSdkVersion());

                    entry.put("Network", netObj);
                    entry.put("adLoadState", resp.getAdLoadState());
                    entry.put("latency", resp.getLatencyMillis());
                    entry.put("credentials", resp.getCredentials());

                    if (resp.getError() != null) {
                        entry.put("error", resp.getError());
                    }

                    responses.put(entry);
                }

                root.put("NetworkResponses", responses);
                return root.toString(4);

            } catch (Exception ex) {
                Log.e(logTag, "Exception when saving waterfall data", ex);
                return "{\"error\":\"" + ex.getMessage() + "\"}";
            }
        }

        /**
         * All three must hold: the load ended, the ad is not currently shown, and the SDK reports
         * it ready.
         */
        public final boolean isAdReady() {
            return isLoaded && !isShowing && ad.isReady();
        }

        @Override
        public final void onAdLoaded(MaxAd maxAd) {
            // isLoaded must be set before trackAdLoad, because trackAdLoad logs analytics and
            // releases a waiting show only when isLoadFinished is true.
            isLoaded = true;
            String waterfall = waterfallToJson(maxAd.getWaterfall());

            maxAd.getAdUnitId();
            trackAdLoad(true, "", maxAd.getRequestLatencyMillis(), waterfall);
        }

        @Override
        public final void onAdLoadFailed(String unitId, MaxError error) {
            String message = "onAdLoadFailed [" + error.getCode() + "]: " + error.getMessage() + "; "
                           + "mediated network error [" + error.getMediatedNetworkErrorCode() + "] "
                           + error.getMediatedNetworkErrorMessage();
            Log.d(logTag, message);

            String loadResponses = "";
            if (error.getWaterfall() != null) {
                for (MaxNetworkResponseInfo resp : error.getWaterfall().getNetworkResponses()) {
                    if (loadResponses.length() > 0) {
                        loadResponses += ";\r\n";
                    }
                    loadResponses += resp.getAdLoadState();
                }
            }

            String loadMsg = "loadResponses: " + loadResponses;
            Log.d(logTag, loadMsg);

            isLoaded = true;
            String waterfall = waterfallToJson(error.getWaterfall());

            holder.ad.getAdUnitId();
            trackAdLoad(false, error.getMessage(), error.getRequestLatencyMillis(), waterfall);
        }

        @Override
        public final void onAdHidden(MaxAd maxAd) {
            Log.d(logTag, "onAdHidden");
            reportShowResult(true);
        }

        @Override
        public final void onAdClicked(MaxAd maxAd) {}

        @Override
        public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
            Log.d(logTag, "onAdDisplayFailed");
            AdEventTracker.trackSimple(appContext, "AdShowFailed", "ad_unit", ad.getAdUnitId());
            reportShowResult(false);
        }

        @Override
        public final void onAdDisplayed(MaxAd maxAd) {
            ClickData data = AttributionTracker.getInstance(appContext).getInstallInfo(true);

            data.getCountry();
            String currencyCode = data.getCurrency();
            String network = data.getNetwork();
            String source = data.getSource();
            String subId = data.subId;

            String msg = "Ad opened " + ad.getAdUnitId() + " from " + currencyCode
                       + " [" + network + ", " + source + ", " + subId + "]";
            Log.d(logTag, msg);

            String adUnitId = ad.getAdUnitId();
            AdRevenueTracker.trackAdOpened(
                    appContext, adUnitId, null, 0L, 0.0,
                    "INTR", feature, featureSource, placement, data, maxAd.getNetworkName()
            );
        }
    }
}
