/*
 * Starts the app's analytics, attribution and ad mediation SDKs from one static entry point, and
 * keeps their shared state in static fields. init runs once per process: it activates AppMetrica,
 * counts launches, requests the remote app config, loads the advertising id, starts Singular and
 * Facebook, and registers installs. Ads start only through tryInitAds, which waits until CMP
 * readiness, consent and a downloaded config all hold, or until a caller forces it; initAds then
 * picks a mediation platform and starts that SDK. Each SDK's completion callback calls
 * notifyPendingCallbacks, which releases the listeners queued by enqueue or whenReady.
 */
package org.fentavik;

import core.AppConfigCallback;
import core.AppConfigResult;
import mediation.ConsentPlatform;
import core.DefaultHeaderActionListener;
import core.HeaderActionListener;
import mediation.MediationPlatform;

import analytics.AdEventTracker;
import attribution.DelayedPoster;
import attribution.EventSession;

import setup.AppSetup;

import ads.AdsInitializedListener;

import appreturn.AppReturnActivityLauncher;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.gson.Gson;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularConfig;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.push.AppMetricaPush;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.fentavik.appopen.AppOpenLifecycleObserver;
import org.fentavik.config.AppConfigManager;
import org.fentavik.tracking.InstallReferrerListener;
import org.fentavik.tracking.UserFlow;
import org.fentavik.version.AppVersionManager;

import unnamed.AdIdProvider;
import unnamed.AdsConfig;
import unnamed.AttributionManager;
import unnamed.AttributionTracker;
import unnamed.CasInitializer;

public class SmartManager {
    /**
     * Listener currently waiting on the app config, or null. Guarded by initLock: initAppConfig
     * creates it, and either AppConfigListener callback clears it so the next request registers a
     * fresh one.
     */
    public static volatile AppConfigListener configListener;

    /**
     * Selects the production API key resources and turns off AppLovin verbose logging; init and
     * initApplovin read it, so set it before init.
     */
    public static boolean isProduction = false;
    public static boolean isDebug;

    /**
     * Set when initAds picks the NONE platform.
     */
    public static boolean mediationNoneSelected = false;

    public static boolean extraFeatureEnabled;
    public static boolean customFeatureEnabled;
    public static boolean optionalFeatureEnabled;
    public static boolean experimentalFeatureEnabled;

    /**
     * Fallback platform for initAds when the config is not ready; if set to CAS it wins over the
     * config's choice.
     */
    public static MediationPlatform mediationPlatform = MediationPlatform.SMART;
    public static MediationPlatform[] mediationPlatforms = new MediationPlatform[0];
    /**
     * Platforms that onConsentGranted updates; ADMOB, the default, matches no case there, so the
     * default list changes no SDK settings.
     */
    public static ConsentPlatform[] consentPlatforms = {ConsentPlatform.ADMOB};

    public static boolean defaultEnabled = true;

    public static boolean logEnabled = true;
    public static boolean testMode = false;

    public static boolean sendEnabled = true;

    public static long timeoutMs = 3000L;

    public static int retryLimit = 30;

    public static boolean autoInit = true;

    public static boolean additionalFeatureEnabled = false;

    public static boolean alternateFeatureEnabled = false;
    public static boolean supplementalFeatureEnabled = false;

    /**
     * When set before init, it is passed to AppMetrica as the profile id and to Singular as the
     * custom user id.
     */
    public static String userProfileId = null;

    /**
     * If false, init skips Singular; initSingular can still be called directly, e.g. with a
     * deep-link intent.
     */
    public static boolean singularEnabled = true;

    /**
     * When true, onConsentGranted leaves the AppLovin privacy flags untouched.
     */
    public static boolean adsRestricted = false;

    /** Banners off (BannerAdLoader). */
    public static boolean analyticsEnabled = false;
    /** Native ads off (NativeAdLoader). */
    public static boolean gdprFlag = false;
    /** Interstitials off (InterstitialAdService, SmartInterstitialService2). */
    public static boolean trackingEnabled = false;

    /** Attribution: register the install without waiting for the advertising id. */
    public static boolean skipGaidWait = false;
    /** Attribution: send installs and conversions also without a tid. */
    public static boolean trackWithoutTid = false;
    /** Attribution: send the local (pre-referrer) install. */
    public static boolean trackPreInstall = false;
    /** Attribution: send app actions also without a tid. */
    public static boolean forceActionSend = false;

    /**
     * Posts to the main thread, so that some ready callbacks run after initAds has released its
     * locks.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Monotonic start time in ms (nanoTime / 1,000,000), set by init; it stays -1 until then,
     * which makes elapsedMs return -1.
     */
    public static volatile long startMillis = -1;

    /**
     * Guards configReady and pendingCallbacks; initAds takes initLock first, then this lock.
     */
    public static final Object configLock = new Object();
    /**
     * Becomes true at the first notifyPendingCallbacks and never resets; from then on enqueue runs
     * listeners at once instead of queuing them.
     */
    public static volatile boolean configReady = false;
    /**
     * Holds queued AdsConfig entries until notifyPendingCallbacks; it is a raw list and is
     * accessed only under configLock.
     */
    public static final ArrayList pendingCallbacks = new ArrayList();
    public static final ArrayList listeners = new ArrayList();

    /**
     * One of the three gates that tryInitAds checks, set by setCmpReady; nothing here clears it.
     */
    public static boolean cmpReady = false;
    /**
     * Second tryInitAds gate, set by onConsentGranted; nothing here clears it.
     */
    public static boolean consentGranted = false;

    /**
     * Makes a repeat init return early; initAds and getTracker throw while it is false.
     */
    public static boolean initialized = false;
    /**
     * Set once initAds commits to a platform; later initAds calls only log.
     */
    public static boolean adsInitStarted = false;

    /**
     * Set in init to the given listener or to a DefaultHeaderActionListener; read through
     * getTracker.
     */
    public static HeaderActionListener tracker = null;
    /**
     * Created at the end of init, so getAttribution returns null until then.
     */
    public static AttributionManager attribution;
    public static InstallReferrerListener referrerListener;

    /**
     * Third tryInitAds gate; it is set only when a config download succeeds.
     */
    public static boolean appConfigDownloaded = false;
    /**
     * Serialises initAppConfig, initAds and the AppConfigListener callbacks, and guards
     * configListener.
     */
    public static final Object initLock = new Object();

    /**
     * The Throwable must be non-null. The event name is suffixed with the component, e.g.
     * "FentaVik_init_failed_Metrika", and is flushed at once.
     */
    public static void logInitFailure(Context ctx, Throwable t, String component) {
        AdEventTracker.logEventWithParams(ctx, "FentaVik_init_failed_" + component,
                "message", t.getMessage(),
                "stackTrace", Arrays.toString(t.getStackTrace()));
        AdEventTracker.flush();
    }

    @Keep
    public static void init(Application app) {
        // Same as init with a null tracker, so a DefaultHeaderActionListener is used.
        init(app, null);
    }

    @Keep
    public static void init(Application app, HeaderActionListener trackerImpl) {
        // A repeat call only logs and returns; nothing runs again.
        if (initialized) {
            Log.w("TR@CK_App", "Aleady initialized");
            return;
        }
        Log.d("TR@CK_App", "Starting FentaVik 120");

        // Stored in ms from nanoTime, so elapsedMs measures durations that wall-clock changes do
        // not affect.
        startMillis = System.nanoTime() / 1000000;

        tracker = trackerImpl != null ? trackerImpl : new DefaultHeaderActionListener();

        AppSetup.prepare(app);

        try {
            // The API key resource depends on isProduction, so that flag must already be set.
            AppMetricaConfig.Builder builder = AppMetricaConfig.newConfigBuilder(
                    app.getString(isProduction ? R.string.yandex_metrica_api_key_production
                                               : R.string.yandex_metrica_api_key_test)
            );
            AppMetrica.activate(app.getApplicationContext(), builder.build());
            AppMetrica.enableActivityAutoTracking(app);
            if (null != userProfileId) {
                AppMetrica.setUserProfileID(userProfileId);
            }
            AppMetricaPush.activate(app);
        } catch (NoClassDefFoundError e) {
            logInitFailure(app, e, "Metrika_no_class");
            throw e;
        } catch (Exception e) {
            logInitFailure(app, e, "Metrika");
        }

        {
            // Launch counter: the first run stores 1, the next stores 2, and so on. commit writes
            // synchronously, so getLaunchNo sees the new value at once.
            SharedPreferences smart = app.getSharedPreferences("smart", Context.MODE_PRIVATE);
            int launch = smart.getInt("launch", 0);
            launch++;
            smart.edit().putInt("launch", launch).commit();
        }

        // The start event is flushed at once, unlike the completion event at the end.
        if (AdEventTracker.enabled) {
            AdEventTracker.logEvent(app, "FentaVik_init_started");
            AdEventTracker.flush();
        }

        // Must come before initAppConfig, because the config listener can reach initAds, which
        // throws while this flag is false.
        initialized = true;
        // Requests the config without forcing ads; ads still wait for the three tryInitAds gates.
        initAppConfig(app, false);

        AppVersionManager.Companion.getInstance(app);

        try {
            AdIdProvider.loadAdvertisingId(app);
        } catch (NoClassDefFoundError e) {
            logInitFailure(app, e, "AdvertisingID_no_class");
            throw e;
        } catch (Exception e) {
            logInitFailure(app, e, "AdvertisingID");
        }

        if (singularEnabled) {
            initSingular(app, null, false);
        }

        try {
            // setLimitEventAndDataUsage(false) lets the Facebook SDK send app events without
            // limiting data use; onConsentGranted applies the same setting for META.
            FacebookSdk.sdkInitialize(app);
            FacebookSdk.setLimitEventAndDataUsage(app, false);
            FacebookSdk.setAutoLogAppEventsEnabled(true);
        } catch (NoClassDefFoundError e) {
            logInitFailure(app, e, "Facebook_no_class");
            throw e;
        } catch (Exception e) {
            logInitFailure(app, e, "Facebook");
        }

        try {
            // The local install is registered before registerInstall; both steps log a missing
            // class under the same Attribution_no_class name.
            AttributionTracker.getInstance(app).registerLocalInstall(app);
        } catch (NoClassDefFoundError e) {
            logInitFailure(app, e, "Attribution_no_class");
            throw e;
        } catch (Exception e) {
            logInitFailure(app, e, "PreInstall");
        }

        try {
            AttributionTracker.getInstance(app).registerInstall(app);
        } catch (NoClassDefFoundError e) {
            logInitFailure(app, e, "Attribution_no_class");
            throw e;
        } catch (Exception e) {
            logInitFailure(app, e, "Attribution");
        }

        FirebaseMessagingMasterService.initialize(app);

        try {
            // UserFlow receives the lifecycle callbacks of every activity started after this
            // point.
            app.registerActivityLifecycleCallbacks(new UserFlow(app));
        } catch (Exception e) {
            logInitFailure(app, e, "ActivityLifecycle");
        }

        // Logs the hash of each signing certificate; failures are ignored
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT output ends with a newline, which shows up in the log line.
                android.util.Log.d("AppKeyHash", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NoSuchAlgorithmException | RuntimeException e) {
        }

        // Assigned last, after every SDK above has been started.
        attribution = new AttributionManager(app);

        if (AdEventTracker.enabled) {
            AdEventTracker.logEvent(app, "FentaVik_init_completed");
        }
    }

    /**
     * Returns the tracker chosen in init; before init it logs and throws IllegalStateException.
     */
    public static HeaderActionListener getTracker() {
        if (initialized) {
            return tracker;
        }
        // Throwing inside the try lets the catch log the stack trace before it rethrows the same
        // exception.
        try {
            throw new IllegalStateException("SmartManager is not initialized");
        } catch (Exception e) {
            Log.e("TR@CK_App", e.getMessage(), e);
            throw e;
        }
    }

    /**
     * Sets configReady and drains the queue under configLock. Entries with adsEnabled are posted
     * to the main thread; the others run right here on the calling thread, still holding
     * configLock. Later calls find the queue empty and only set the flag again.
     */
    public static void notifyPendingCallbacks() {
        synchronized (configLock) {
            configReady = true;
            // Iterates a copy; because configReady is already true, a listener that calls enqueue
            // runs at once instead of adding to the list being drained.
            ArrayList pending = new ArrayList(pendingCallbacks);
            for (Object obj : pending) {
                AdsConfig config = (AdsConfig) obj;
                if (config.adsEnabled) {
                    mainHandler.post(() -> runCallback(config));
                } else {
                    config.adsInitializedListener.onInitialized();
                }
            }
            pending.clear(); pendingCallbacks.clear();
        }
    }

    public static void runCallback(AdsConfig config) {
        config.adsInitializedListener.onInitialized();
    }

    /**
     * Queues a listener with adsEnabled false, so when released it runs inline on the thread that
     * calls notifyPendingCallbacks.
     */
    public static void whenReady(AdsInitializedListener listener) {
        enqueue(false, listener);
    }

    /**
     * Before the first notifyPendingCallbacks the listener is queued; after it, the listener runs
     * immediately on the caller's thread, inside configLock.
     */
    public static void enqueue(boolean adsEnabled, AdsInitializedListener listener) {
        synchronized (configLock) {
            if (!configReady) {
                pendingCallbacks.add(new AdsConfig(adsEnabled, listener));
            } else {
                listener.onInitialized();
            }
        }
    }

    public static boolean isConfigReady() {
        return configReady;
    }

    /**
     * Under initLock: while the config manager is not initialized, keeps at most one listener and
     * asks the manager to init again. Once the manager is initialized, a shouldInitAds request
     * goes straight to a forced tryInitAds.
     */
    public static void initAppConfig(Context context, boolean shouldInitAds) {
        synchronized(initLock) {
            AppConfigManager appMgr = AppConfigManager.Companion.getInstance();
            if (!appMgr.isInitialized()) {
                if (configListener == null) {
                    configListener = new AppConfigListener(context, shouldInitAds);
                    appMgr.addAppConfigListener(configListener);
                } else {
                    if (shouldInitAds) {
                        // A later forcing request upgrades the waiting listener instead of adding
                        // a second one.
                        configListener.forceInit = true;
                    }
                }
                // Called on every request while the manager is not initialized, including repeats
                // where a listener is already waiting.
                appMgr.init(context, null);
            } else if (shouldInitAds) {
                tryInitAds(context, true);
            }
        }
    }

    /**
     * Starts the chosen mediation SDK at most once per process. Without a loaded config it defers
     * by calling initAppConfig with shouldInitAds, so the config callback retries with force, and
     * adsInitStarted stays false until then. A call before init logs and throws
     * IllegalStateException.
     */
    public static void initAds(Context context) {
        // Lock order is initLock, then configLock; initAppConfig and tryInitAds re-enter initLock,
        // which Java monitors allow.
        synchronized(initLock) { synchronized(configLock) {
            if (initialized) {
                try {
                    if (!adsInitStarted) {
                        AppConfigManager appMgr = AppConfigManager.Companion.getInstance();
                        if (!appMgr.isInitialized()) {
                            Log.d("TR@CK_App", "initAds abort - app config is not initialized");
                            initAppConfig(context, true);
                        } else {
                            Log.d("TR@CK_App", "initAds start");
                            adsInitStarted = true;
                            MediationPlatform platform;
                            // CAS in mediationPlatform overrides the config; any other value
                            // serves only as the fallback when the config is not ready.
                            if (MediationPlatform.CAS == mediationPlatform) {
                                platform = mediationPlatform;
                            } else {
                                platform = appMgr.isReady() ? appMgr.getMediationPlatform(context) : mediationPlatform;
                            }
                            Log.d("TR@CK_App", "Initializing mediation with " + platform.getKey());

                            AdEventTracker.logEventWithValue(context, "InitAds", "mediationPlatform", platform.getKey());

                            switch (platform) {
                                case MAX:
                                    // Start time for the MAX timing event, taken from elapsedMs so
                                    // it is relative to init.
                                    final long t0 = elapsedMs();
                                    initApplovin(context, configuration -> {
                                        long elapsed = elapsedMs() - t0;
                                        String country = configuration.getCountryCode();
                                        // A null or empty country from the SDK is logged as YY.
                                        if (country == null || country.isEmpty()) {
                                            country = "YY";
                                        }
                                        String atrCountry = EventSession.getAttributionCountry(context);
                                        Log.d("TR@CK_App", "MAX initialized, country = " + country + " attrib country " + atrCountry);

                                        InitDurationData data = new InitDurationData(elapsed,atrCountry,country);
                                        AdEventTracker.logEventWithData(context,"MAX_initialized",data);

                                        // Runs in the AppLovin initialization callback, after the
                                        // timing event is logged.
                                        notifyPendingCallbacks();
                                    });
                                    break;
                                case SMART:
                                    MobileAds.initialize(context, initializationStatus -> {
                                        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                        // Adapter states are only logged; readiness does not
                                        // depend on them.
                                        for (String adapterClass : statusMap.keySet()) {
                                            AdapterStatus status = statusMap.get(adapterClass);
                                            Log.d("TR@CK_App", String.format("Adapter name: %s, Description: %s, Latency: %d, State: %s", adapterClass, status.getDescription(), status.getLatency(), status.getInitializationState()));
                                        }
                                        notifyPendingCallbacks();
                                    });
                                    break;
                                case CAS:
                                    Application app = (Application) context.getApplicationContext();
                                    // The package name is passed as the CAS id.
                                    String casId = app.getPackageName();
                                    CasInitializer.initialize(app, casId, SmartManager::notifyPendingCallbacks);
                                    break;
                                case NONE:
                                    // No SDK is started; the flag records the choice, and
                                    // callbacks are released from the main thread after the locks
                                    // are released.
                                    mediationNoneSelected = true;
                                    mainHandler.post(SmartManager::notifyPendingCallbacks);
                                    break;
                                default:
                                    // Any other platform value is only reported as an event; no
                                    // SDK starts on this path.
                                    AdEventTracker.logEventWithValue(context, "UnknownMediationPlatform", "mediationPlatform", platform.toString());
                                    break;
                            }
                        }
                    } else {
                        Log.d("TR@CK_App", "initAds already was called");
                    }
                } catch (NoClassDefFoundError e) {
                    // Missing ad classes or a start-up failure still release the queued listeners,
                    // posted to the main thread.
                    Log.w("TR@CK_App", "Ad classes missing " + e.getMessage(), e);
                    mainHandler.post(SmartManager::notifyPendingCallbacks);
                } catch (Exception e) {
                    Log.e("TR@CK_App", "Ads init failed " + e.getMessage(), e);
                    mainHandler.post(SmartManager::notifyPendingCallbacks);
                }
            } else {
                try {
                    throw new IllegalStateException("SmartManager is not initialized");
                } catch (Exception e) {
                    Log.e("TR@CK_App", e.getMessage(), e);
                    throw e;
                }
            }
        }}
    }

    public static void initApplovin(Context context, AppLovinSdk.SdkInitializationListener callback) {
        // Uses the SDK key resource with the max mediation provider; the callback receives the SDK
        // configuration that supplies the country code.
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(context.getString(R.string.applovin_sdk_key), context).setMediationProvider("max").build();
        AppLovinSdkSettings settings = AppLovinSdk.getInstance(context).getSettings();
        // This extra parameter is set before initialize, so it applies to this start.
        settings.getExtraParameters().put("initialization_delay_ms", "10");
        // Verbose SDK logging is on only when isProduction is false.
        settings.setVerboseLogging(!isProduction);
        AppLovinSdk.getInstance(context).initialize(initConfig, callback);
    }

    /**
     * Milliseconds since init, or -1 before init; synchronized on the SmartManager class.
     */
    public static synchronized long elapsedMs() {
        if (startMillis == -1) {
            return -1;
        }
        return System.nanoTime() / 1000000 - startMillis;
    }

    public static AttributionManager getAttribution() {
        return attribution;
    }

    @Keep
    public static void enableAppOpen(AppReturnActivityLauncher listener) {
        // Each call adds another observer to the process lifecycle; addObserver must run on the
        // main thread.
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        Lifecycle lifecycle = owner.getLifecycle();
        AppOpenLifecycleObserver observer = new AppOpenLifecycleObserver(listener);
        lifecycle.addObserver(observer);
    }

    @Keep
    public static AppConfigManager getAppConfig() {
        return AppConfigManager.Companion.getInstance();
    }

    @Keep
    public static AppVersionManager getAppVersionManager(Context context) {
        return AppVersionManager.Companion.getInstance(context);
    }

    @Keep
    public static int getLaunchNo(Context context) {
        // Returns the counter that init writes, or 1 if init has never stored it.
        return context.getSharedPreferences("smart", Context.MODE_PRIVATE).getInt("launch", 1);
    }

    /**
     * Builds a Singular config with debug logging and the optional user id. With an intent, it
     * logs the intent's link parts, marks the Singular deep link as caught at once when sendEvents
     * is true, and registers a handler that does the same when Singular resolves a link.
     * Singular.init runs in every case, and failures follow init's log-and-continue pattern.
     */
    public static void initSingular(Context context, Intent intent, boolean sendEvents) {
        try {
            SingularConfig config = new SingularConfig(context.getString(R.string.singular_api_key), context.getString(R.string.singular_api_secret))
                    .withLoggingEnabled()
                    .withLogLevel(Log.DEBUG);
            if (null != userProfileId) {
                config = config.withCustomUserId(userProfileId);
            }

            if (null != intent) {
                Log.i("TR@CK_App", "[@PAND] Singular deep link is configured");
                // An anonymous HashMap subclass serves as event data; missing link data is logged
                // as the string null.
                AdEventTracker.logEventWithData(context, "SingularDeeplinkConfigured", new HashMap() {{
                    put("deepLink", null != intent.getData() ? intent.getData().toString() : "null");
                    put("action", intent.getAction());
                    put("scheme", null != intent.getData() ? intent.getData().getScheme() : "null");
                    put("host", null != intent.getData() ? intent.getData().getHost() : "null");
                }});
                if (sendEvents) {
                    Log.d("TR@CK_App", "[@PAND] Singular deeplink has been identified");
                    AdEventTracker.logEvent(context, "SingularDeeplinkIdentifiedPandora");
                    AttributionTracker tracker = AttributionTracker.getInstance(context);
                    // The flag, the saved preference and postPending all change under the
                    // tracker's monitor, so other code synchronized on the tracker sees them
                    // together.
                    synchronized (tracker) {
                        tracker.singularDeeplink = true;
                        Log.d("TR@CK_Attribution", "[@PAND] saving singularDeeplinkWasCaught to true");
                        SharedPreferences.Editor prefsEditor = tracker.prefs.edit();
                        prefsEditor.putBoolean("SingularDeeplink", tracker.singularDeeplink.booleanValue());
                        // commit writes synchronously, so the saved flag is in place before
                        // postPending runs.
                        prefsEditor.commit();
                        DelayedPoster.postPending();
                    }
                }
                config.withSingularLink(intent, link -> {
                    try {
                        Log.i("TR@CK_App", "[@PAND] Singular deep link is received: deeplink='" + (null == link ? "(null)" : link.getDeeplink()) + "', passthrough='" + (null == link ? "(null)" : link.getPassthrough()) + "', isDeferred=" + (null == link ? null : link.isDeferred()));
                        // True only when the passthrough contains pandora; e.g. passthrough
                        // campaign=pandora_1 gives true, while a null link or a null passthrough
                        // gives false.
                        boolean isPandora = null != link && link.getPassthrough() != null && link.getPassthrough().contains("pandora");
                        // A null link is recorded with (null) strings and a null isDeferred.
                        AdEventTracker.logEventWithData(context, "SingularDeeplink", new DeeplinkData(null == link ? "(null)" : link.getDeeplink(), null == link ? "(null)" : link.getPassthrough(), null == link ? null : link.isDeferred(), isPandora));
                        AdEventTracker.logEvent(context, "SingularDeeplinkPandora");
                        AttributionTracker tracker = AttributionTracker.getInstance(context);
                        synchronized (tracker) {
                            tracker.singularDeeplink = true;
                            Log.d("TR@CK_Attribution", "[@PAND] saving singularDeeplinkWasCaught to true");
                            SharedPreferences.Editor prefsEditor = tracker.prefs.edit();
                            prefsEditor.putBoolean("SingularDeeplink", tracker.singularDeeplink.booleanValue());
                            prefsEditor.commit();
                            DelayedPoster.postPending();
                        }
                    } catch (Exception e) {
                        try {
                            // Failure report: the link is serialised with Gson; if that also
                            // fails, the Gson error replaces the params, and if the logging itself
                            // fails, a bare event is sent.
                            String params;
                            try {
                                params = new Gson().toJson(link);
                            } catch (Exception jsonError) {
                                params = "(Exception) " + jsonError.getClass().getName() + ": " + jsonError.getMessage();
                            }
                            AdEventTracker.logDetailedEvent(context, "SingularLinkHandler_onResolved_Failed", "exception", e.getClass().getName() + ": " + e.getMessage(), "stackTrace", Arrays.toString(e.getStackTrace()), "params", params);
                            AdEventTracker.flush();
                        } catch (Exception e1) {
                            AdEventTracker.logEvent(context, "SingularLinkHandler_onResolved_Catch_Failed");
                            AdEventTracker.flush();
                        }
                    }
                });
            }
            Singular.init(context, config);
            Log.i("TR@CK_App", "[@PAND] Singular has been initialised");
            // withIntent records whether this call carried a deep-link intent.
            AdEventTracker.logEventWithValue(context, "SingularInit", "withIntent", null != intent);
        } catch (NoClassDefFoundError e) {
            logInitFailure(context, e, "Singular_no_class");
            throw e;
        } catch (Exception e) {
            logInitFailure(context, e, "Singular");
        }
    }

    @Keep
    public static void onConsentGranted(Context context) {
        // Records consent, enables AppMetrica location tracking, applies consent to each entry of
        // consentPlatforms, then retries ads without forcing.
        consentGranted = true;
        try {
            AppMetrica.setLocationTracking(true);
        } catch (NoClassDefFoundError e) {
            logInitFailure(context, e, "Metrika_no_class");
            throw e;
        } catch (Exception e) {
            logInitFailure(context, e, "Metrika");
        }
        for (ConsentPlatform platform : consentPlatforms) {
            try {
                switch (platform) {
                    case MAX:
                        // Restricted ads skip all three AppLovin privacy flags.
                        if (!adsRestricted) {
                            AppLovinPrivacySettings.setHasUserConsent(true, context);
                            AppLovinPrivacySettings.setIsAgeRestrictedUser(false, context);
                            AppLovinPrivacySettings.setDoNotSell(false, context);
                        }
                        break;
                    case META:
                        FacebookSdk.setLimitEventAndDataUsage(context, false);
                        break;
                }
            } catch (NoClassDefFoundError e) {
                // Missing SDK classes are reported under the platform key and rethrown, which ends
                // the loop; other failures are reported and the loop continues.
                AdEventTracker.logEventWithParams(context, "Consent_failed_" + platform.getKey(),
                        "message", e.getMessage(),
                        "stackTrace", Arrays.toString(e.getStackTrace()));
                AdEventTracker.flush();
                throw e;
            } catch (Exception e) {
                AdEventTracker.logEventWithParams(context, "Consent_failed_onConsentGranted",
                        "message", e.getMessage(),
                        "stackTrace", Arrays.toString(e.getStackTrace()));
                AdEventTracker.flush();
            }
        }
        // Ads start only if CMP readiness and a downloaded config are also in place.
        tryInitAds(context, false);
    }

    public static boolean isAppCreatedOnly() {
        // True while the process lifecycle is CREATED, i.e. before any activity has started, or
        // after all activities have stopped.
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.CREATED;
    }

    public static boolean isAdsRestricted() {
        return adsRestricted;
    }

    public static void setCmpReady(Context context) {
        // Like onConsentGranted, this only retries without forcing.
        cmpReady = true;
        tryInitAds(context, false);
    }

    @Keep
    public static void tryInitAds(Context context, boolean isForce) {
        Log.d("TR@CK_App", "tryInitAds: forceInit=" + isForce + ", CMP_ready=" + cmpReady + ", consent=" + consentGranted + ", appConfigDownloaded=" + appConfigDownloaded);
        // && binds tighter than ||, so either all three gates hold or isForce alone suffices; e.g.
        // cmpReady and consent true with no config yet and isForce false does nothing.
        if (cmpReady && consentGranted && appConfigDownloaded || isForce) {
            initAds(context);
        }
    }

    /**
     * One-shot listener for a single config request; initAppConfig may raise forceInit while it
     * waits, hence the volatile field.
     */
    public static class AppConfigListener implements AppConfigCallback {
        public final Context appContext;
        public volatile boolean forceInit;

        public AppConfigListener(Context context, boolean initAds) {
            super();
            this.appContext = context;
            this.forceInit = initAds;
        }

        @Override
        public void onConfigReady(AppConfigResult appConfigResult) {
            synchronized(initLock) {
                // Cleared first, so that a later initAppConfig registers a new listener.
                configListener = null;
                appConfigDownloaded = true;
                // A forced listener forces the attempt on success; otherwise the usual conditions
                // apply.
                tryInitAds(appContext, forceInit);
            }
        }

        @Override
        public void onConfigFailed() {
            synchronized(initLock) {
                configListener = null;
                // On failure, only a forced listener retries; if the config is still not
                // initialized, initAds calls initAppConfig again, which registers a new forced
                // listener.
                if (forceInit) {
                    tryInitAds(appContext, true);
                }
            }
        }
    }
}
