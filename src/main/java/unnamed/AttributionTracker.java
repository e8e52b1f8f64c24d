/*
 * Records where an app install came from and reports it to a tracking backend over Retrofit. The
 * install referrer text arrives in onInstallReferrerReceived. It is split into click fields on a
 * ClickData copy of the locally gathered device record and saved in the "attribution" preferences
 * file. registerInstall then either asks the referrer service for that text or sends the install,
 * a conversion and any queued app actions. Each send goes through one lazily built TrackerApi and
 * stores a preference flag on success, so later calls skip it. Most methods lock the shared
 * instance because retry callbacks re-enter it and touch the same fields.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.fentavik.SmartManager;
import org.fentavik.version.AppVersionManager;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import analytics.AdEventTracker;
import attribution.EventSession;

/**
 * One instance is reached through getInstance; its fields hold the in-memory copies of the stored
 * records and are read directly by the network callbacks.
 */
public final class AttributionTracker {

    private static final String LOG_TAG = "TR@CK_Attribution";
    /**
     * Set on the first getInstance call and returned from then on.
     */
    public static AttributionTracker instance;
    /**
     * Backing store for every persisted value: InstallInfo, LocalInstallInfo, AdParams,
     * AppActions, ParsedParams, referrer, and the Registered and Triggered booleans.
     */
    public final SharedPreferences prefs;
    /**
     * Built on the first getApi call and then reused, so its base URL is fixed at that moment.
     */
    public TrackerApi api;
    /**
     * Cache for getAdParams; null means not yet loaded, and onInstallReferrerReceived may replace
     * it with settings decrypted from the referrer.
     */
    public AdSettings adParams = null;
    /**
     * Device snapshot taken without referrer data; it seeds installInfo when the referrer arrives
     * and is what sendPreInstall posts.
     */
    public ClickData localInstallInfo = null;
    /**
     * Device snapshot plus referrer click fields; null until loaded from preferences or built from
     * a referrer, and the send methods dereference it without a null check.
     */
    public ClickData installInfo = null;
    /**
     * True while an app-actions request or its retries are in flight, so sendPendingAppActions
     * starts at most one chain at a time.
     */
    public boolean actionsSending = false;
    /**
     * Counts started app-action sends for the log line only; it is not persisted.
     */
    public long sendRequestCount = 0;

    /**
     * Only opens the private "attribution" preferences file; every record is loaded lazily by its
     * getter.
     */
    public AttributionTracker(Context c) {
        prefs = c.getSharedPreferences("attribution", Context.MODE_PRIVATE);
    }

    /**
     * Attribution at a launch: with Singular on, its deep-link handling gets the launch intent;
     * the install is registered (or its referrer requested) as at the start.
     */
    public static void track(Application app, Intent intent) {
        if (SmartManager.singularEnabled) {
            SmartManager.initSingular(app, intent, false);
        }
        getInstance(app).registerInstall(app);
    }

    /**
     * The context matters only on the first call; later calls return the same object whatever
     * context they pass.
     */
    public static AttributionTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AttributionTracker(context);
        }
        return instance;
    }

    /**
     * Returns the cached settings, else parses the stored "AdParams" JSON, else a new empty
     * AdSettings; a JSON syntax error also yields an empty one. The result is cached, so the
     * stored string is read once per process.
     */
    public final synchronized AdSettings getAdParams() {
        if (adParams != null)
            return adParams;
        String adParamsStr = prefs.getString("AdParams", null);
        if (adParamsStr != null && !adParamsStr.isEmpty()) {
            Gson gson = new Gson();
            try {
                adParams = gson.fromJson(adParamsStr, AdSettings.class);
            } catch (JsonSyntaxException e) {
                adParams = new AdSettings();
                Log.d(LOG_TAG, "Ad params parse exception: " + e.getMessage());
            }
        } else {
            adParams = new AdSettings();
        }
        // The interstitial override reaches the static AdSettings field only on this load path,
        // that is on a call made while adParams was null; cached returns skip it.
        String interOverride = prefs.getString("AdParamsInterOverride", null);
        if (interOverride != null) {
            AdSettings.interstitialOverride = interOverride;
        }
        return adParams;
    }

    /**
     * Builds installInfo from the local device record plus the parsed referrer fields, persists
     * it, then registers the install and logs the attribution. installMoment is converted to UTC
     * for the date and time strings; the two second counts are stored as given.
     */
    public final synchronized void onInstallReferrerReceived(Context context, String referrer, DateTime installMoment,
                                                       long installBeginSeconds,
                                                       long referrerClickSeconds) {
        // The receipt event is flushed at once, before any parsing that could fail.
        AdEventTracker.logEvent(context, "InstallRefReceived");
        AdEventTracker.flush();
        try {
            // Every preference write in this try block goes into this editor and reaches disk only
            // at the commit at its end, so an exception leaves none of them stored.
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString("referrer", referrer);
            // Ensures localInstallInfo exists: copied from an already loaded installInfo, read
            // from preferences, or freshly filled with device data.
            getLocalInstallInfo(context);
            // A separate object copied from the local record, so the referrer fields set below do
            // not land on the local snapshot.
            installInfo = new ClickData();
            installInfo.copyFrom(localInstallInfo);
            installInfo.installReferrer = referrer;
            installInfo.referrerClickTimeSeconds = referrerClickSeconds;
            installInfo.installBeginTimeSeconds = installBeginSeconds;
            // Both strings come from the same instant in UTC, one date-only and one with seconds.
            installInfo.installDate = installMoment.withZone(DateTimeZone.UTC).toString("yyyy-MM-dd");
            installInfo.installTime = installMoment.withZone(DateTimeZone.UTC).toString("yyyy-MM-dd HH:mm:ss");
            // Collects each key=value pair except ad_params, including keys with no case below,
            // for the referrer listener.
            Hashtable<String, String> parsedParams = new Hashtable<>();
            // A null or empty referrer skips parsing, leaving installInfo as the local copy with
            // only the install times and advertising ID added.
            if (referrer != null && referrer.length() > 0) {
                // Pieces between & that are empty or lack = are dropped, and only the first =
                // splits, so "tid=a=b&&x&sub=c" gives tid "a=b", skips the empty piece and "x",
                // and gives sub "c".
                String[] params = referrer.split("&");
                for (String p : params) {
                    if (p.isEmpty() || !p.contains("="))
                        continue;
                    String[] kv = p.split("=", 2);
                    String param = kv[0];
                    String value = kv[1];
                    // A repeated key overwrites the earlier value both in installInfo and in
                    // parsedParams; keys with no case change nothing in installInfo.
                    switch (param) {
                        case "ad_params":
                            // Ad params come as encrypted URL-safe base64
                            Log.d(LOG_TAG, "Raw ad params " + value);
                            // The URL-safe text becomes standard padded base64 before decryption.
                            String adParamsStr = toStandardBase64(value);
                            Log.d(LOG_TAG, "Urldecoded ad params " + adParamsStr);
                            StringDecryptor decryptor = new StringDecryptor("YOUR_16_BYTE_KEY");
                            adParamsStr = decryptor.decrypt(adParamsStr);
                            Log.d(LOG_TAG, "Read ad params " + adParamsStr);
                            Gson gson = new Gson();
                            try {
                                // On a parse error adParams keeps whatever value it already had.
                                adParams = gson.fromJson(adParamsStr, AdSettings.class);
                            } catch (JsonSyntaxException e) {
                                Log.d(LOG_TAG, "Ad params parse exception: " + e.getMessage());
                            }
                            // The decrypted JSON is saved as "AdParams" so getAdParams can reload
                            // it on later launches.
                            if (adParams != null) {
                                edit.putString("AdParams", adParamsStr);
                            }
                            break;
                        // Identifiers such as tid, payout and clickid are stored exactly as
                        // received.
                        case "tid":
                            installInfo.tid = value;
                            break;
                        case "payout":
                            installInfo.payout = value;
                            break;
                        case "currency":
                            installInfo.currency = value;
                            break;
                        case "conversion_action":
                            installInfo.conversionAction = value;
                            break;
                        case "user":
                            installInfo.userId = value;
                            break;
                        case "campaignid":
                            installInfo.campaignId = value;
                            break;
                        case "offerid":
                            installInfo.offerId = value;
                            break;
                        case "externalid":
                            installInfo.externalId = value;
                            break;
                        case "landerid":
                            installInfo.landerId = value;
                            break;
                        case "country":
                            installInfo.country = value;
                            break;
                        case "clickid":
                            installInfo.clickId = value;
                            break;
                        case "campaign_path":
                            installInfo.campaignPath = value;
                            break;
                        case "affiliate_user":
                            installInfo.affiliateUser = value;
                            break;
                        // These free-text fields pass through ClickData.decodeUrl before storage,
                        // while the raw value still goes into parsedParams below.
                        case "sub":
                            installInfo.subId = ClickData.decodeUrl(value);
                            break;
                        case "source":
                            installInfo.sourceName = ClickData.decodeUrl(value);
                            break;
                        case "token1":
                            installInfo.token1 = ClickData.decodeUrl(value);
                            break;
                        case "token2":
                            installInfo.token2 = ClickData.decodeUrl(value);
                            break;
                        case "token3":
                            installInfo.token3 = ClickData.decodeUrl(value);
                            break;
                        case "token4":
                            installInfo.token4 = ClickData.decodeUrl(value);
                            break;
                        case "token5":
                            installInfo.token5 = ClickData.decodeUrl(value);
                            break;
                        case "token6":
                            installInfo.token6 = ClickData.decodeUrl(value);
                            break;
                        case "token7":
                            installInfo.token7 = ClickData.decodeUrl(value);
                            break;
                        case "token8":
                            installInfo.token8 = ClickData.decodeUrl(value);
                            break;
                        case "token9":
                            installInfo.token9 = ClickData.decodeUrl(value);
                            break;
                        case "token10":
                            installInfo.token10 = ClickData.decodeUrl(value);
                            break;
                        case "token11":
                            installInfo.token11 = ClickData.decodeUrl(value);
                            break;
                        case "token12":
                            installInfo.token12 = ClickData.decodeUrl(value);
                            break;
                        case "token13":
                            installInfo.token13 = ClickData.decodeUrl(value);
                            break;
                        case "token14":
                            installInfo.token14 = ClickData.decodeUrl(value);
                            break;
                        case "token15":
                            installInfo.token15 = ClickData.decodeUrl(value);
                            break;
                        case "utm_source":
                            installInfo.utmSource = ClickData.decodeUrl(value);
                            break;
                        case "utm_medium":
                            installInfo.utmMedium = ClickData.decodeUrl(value);
                            break;
                        case "utm_campaign":
                            installInfo.utmCampaign = ClickData.decodeUrl(value);
                            break;
                        case "utm_term":
                            installInfo.utmTerm = ClickData.decodeUrl(value);
                            break;
                        case "utm_content":
                            installInfo.utmContent = ClickData.decodeUrl(value);
                            break;
                        case "network":
                            installInfo.networkName = ClickData.decodeUrl(value);
                            break;
                        case "city":
                            installInfo.city = ClickData.decodeUrl(value);
                            break;
                        case "singular_click_id":
                            installInfo.singularClickId = value;
                            break;
                        case "isp":
                            installInfo.isp = ClickData.decodeUrl(value);
                            break;
                        case "browser":
                            installInfo.browser = ClickData.decodeUrl(value);
                            break;
                        case "browserversion":
                            installInfo.browserVersion = ClickData.decodeUrl(value);
                            break;
                        case "os":
                            installInfo.osName = ClickData.decodeUrl(value);
                            break;
                        case "osversion":
                            installInfo.osVersion = ClickData.decodeUrl(value);
                            break;
                        case "language":
                            installInfo.language = ClickData.decodeUrl(value);
                            break;
                        case "device":
                            installInfo.deviceType = ClickData.decodeUrl(value);
                            break;
                        case "brand":
                            installInfo.deviceBrandClick = ClickData.decodeUrl(value);
                            break;
                        case "model":
                            installInfo.deviceModelClick = ClickData.decodeUrl(value);
                            break;
                        case "size":
                            // Screen size and diagonal are kept as raw text.
                            installInfo.screenResolution = value;
                            break;
                        case "diagonal":
                            installInfo.screenDiagonal = value;
                            break;
                    }
                    // ad_params is left out of both the log and the parsed map, so its encrypted
                    // payload never reaches the listener.
                    if (!param.equals("ad_params")) {
                        Log.d(LOG_TAG, "Parsed  " + param + " = " + value);
                        parsedParams.put(param, value);
                    }
                }
            }

            // The advertising ID is taken now if the provider reports it enabled; otherwise
            // gaidFilled keeps its copied value and updateAdvertisingId can fill it later, which
            // registerInstall waits for unless skipGaidWait is set.
            TaggedFlag gaid = AdIdProvider.getAdvertisingId();
            if (gaid.enabled) {
                installInfo.gaid = gaid.tag;
                installInfo.gaidFilled = true;
            }
            // ParsedParams is read back by notifyReferrerListener through ParamsTypeToken.
            edit.putString("InstallInfo", new Gson().toJson(installInfo));
            edit.putString("ParsedParams", new Gson().toJson(parsedParams));
            // commit writes synchronously, so both records are stored before registerInstall runs
            // and the listener reads them.
            edit.commit();
        } catch (Exception e) {
            // Any failure logs the error and stack trace and returns before registration and
            // reporting; the installInfo field may already hold the partly filled object.
            AdEventTracker.logEventWithParams(context, "InstallRefParseError", "error", e.getMessage(), "stackTrace", Arrays.toString(e.getStackTrace()));
            return;
        }
        // From here installInfo is complete; registerInstall finds it non-null and either sends it
        // or, with no tid and trackWithoutTid off, marks the install registered without sending.
        AdEventTracker.logEventWithParam(context, "InstallRefParsed", "hasTid", installInfo.hasTid());
        registerInstall(context);
        AdTrackingHelper.setUserProperties(context);
        ClickData info = installInfo;
        // Attribution event logging is best effort: a failure is logged as its own event and the
        // ad settings report below still runs.
        try {
            // The numeric version code is turned into text for InstallInfoMap.
            String appVersion = Long.valueOf(AppVersionManager.Companion.getInstance(context).getAppVersionCode()).toString();
            // The four puts below then add or overwrite these keys in the map.
            HashMap params = new InstallInfoMap(info, appVersion);
            params.put("currency", info.getCurrency());
            params.put("payout", info.payout);
            params.put("conversionAction", info.conversionAction);
            params.put("singularClickId", info.singularClickId);
            // The map returned by putDeviceInfo, applied to the result of fillTrackingParams, is
            // the one extended with the UTM values.
            HashMap extendedParams = info.putDeviceInfo(info.fillTrackingParams(params));
            extendedParams.put("utm_source", ClickData.decodeUrl(info.utmSource));
            extendedParams.put("utm_medium", ClickData.decodeUrl(info.utmMedium));
            extendedParams.put("utm_campaign", ClickData.decodeUrl(info.utmCampaign));
            extendedParams.put("utm_term", ClickData.decodeUrl(info.utmTerm));
            extendedParams.put("utm_content", ClickData.decodeUrl(info.utmContent));
            // putTokens adds the token fields last, and the resulting map is sent as the
            // Attribution event.
            AdEventTracker.logEventWithData(context, "Attribution", info.putTokens(extendedParams));
        } catch (Exception e) {
            AdEventTracker.logEventWithParams(context, "AttributionLogError", "error", e.getMessage(), "stackTrace", Arrays.toString(e.getStackTrace()));
        }
        // With no adParams in memory, getAdParams supplies the stored or default settings for the
        // report.
        AdSettings adSettings = adParams;
        if (adSettings == null) {
            adSettings = getAdParams();
        }
        AdTrackingHelper.reportAdSettings(context, adSettings);
        AdEventTracker.flush();
        EventSession.refresh();
    }

    /**
     * Fills a ClickData with device and app facts at call time. installId is a new random UUID on
     * every call; it stays stable only because getLocalInstallInfo saves the first result and
     * reloads it.
     */
    public static void fillDeviceInfo(Context context, ClickData info) {
        info.installId = UUID.randomUUID().toString();
        info.testDevice = !SmartManager.isProduction;
        try {
            // The Android ID is read through FacebookSdk's application context; any failure is
            // logged as an event and leaves androidId unset.
            info.androidId = Settings.Secure.getString(com.facebook.FacebookSdk.getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            AdEventTracker.logEventWithParams(context, "AndroidIdGetError", "error", e.getMessage(), "stackTrace", Arrays.toString(e.getStackTrace()));
        }
        info.apiLevel = Build.VERSION.SDK_INT;
        info.osRelease = Build.VERSION.RELEASE;
        info.osIncremental = Build.VERSION.INCREMENTAL;
        info.osBuildNumber = Build.DISPLAY;
        info.securityPatch = Build.VERSION.SECURITY_PATCH;
        info.deviceBrand = Build.BRAND;
        info.deviceModel = Build.MODEL;
        // Both language fields come from the first entry of the default LocaleList, the user's top
        // preferred locale.
        info.language = LocaleList.getDefault().get(0).getLanguage();
        info.languageIso3 = LocaleList.getDefault().get(0).getISO3Language();
        info.packageName = context.getPackageName();
        info.appVersion = AppVersionManager.Companion.getInstance(context).getAppVersionCode();
        // smartVersion is a fixed literal, the same one sendPendingAppActions stamps on each
        // batch.
        info.smartVersion = 120L;
        // Raw offset from UTC in milliseconds, without daylight saving; a UTC+3 zone gives
        // 10800000.
        info.tzRawOffset = TimeZone.getDefault().getRawOffset();
        DateTime now = DateTime.now();
        // The client install time is the moment this record is filled, in UTC, separate from
        // installTime, which comes from the referrer service.
        info.clientInstallDate = now.withZone(DateTimeZone.UTC).toString("yyyy-MM-dd");
        info.clientInstallTime = now.withZone(DateTimeZone.UTC).toString("yyyy-MM-dd HH:mm:ss");
        // As in the referrer path, the advertising ID is copied only when the provider reports it
        // enabled.
        TaggedFlag gaid = AdIdProvider.getAdvertisingId();
        if (gaid.enabled) {
            info.gaid = gaid.tag;
            info.gaidFilled = true;
        }
    }

    /**
     * Replaces the whole stored batch with the given one; commit makes it visible at once to
     * getAppActions and to a retry in sendPendingAppActions.
     */
    public final synchronized void saveAppActions(ActionBatch actions) {
        String actionsStr = new Gson().toJson(actions);
        Log.d(LOG_TAG, "Saving actions " + actionsStr);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("AppActions", actionsStr);
        edit.commit();
    }

    /**
     * The trigger flag is stored first, so if the conversion cannot be sent yet for lack of
     * install info, later maybeSendConversion calls from registerInstall pick it up.
     */
    public final synchronized void onConversionActionTriggered(Context context) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("ConversionActionTriggered", true);
        edit.commit();
        maybeSendConversion(context);
    }

    /** Converts URL-safe base64 to standard base64 and restores the padding. */
    public static String toStandardBase64(String param) {
        // Example: "ab-_cd" becomes "ab+/cd", length 6, so pad stops at 2 and the result is
        // "ab+/cd=="; a length of 8 gets no padding.
        StringBuilder urldecoded = new StringBuilder(param.replace('-', '+').replace('_', '/'));
        int pad = 0;
        while ((urldecoded.length() + pad) % 4 != 0) {
            pad++;
        }
        if (pad > 0) {
            // The format prints pad zeros, for example "00" for pad 2, which the replace turns
            // into the same number of '=' characters.
            urldecoded.append(String.format("%0" + pad + "d", 0).replace("0", "="));
        }
        return new String(urldecoded);
    }

    /**
     * Returns the cached record, else loads "InstallInfo" from preferences and caches it. With
     * createIfNull, a missing or unreadable record yields a new empty ClickData that is neither
     * cached nor saved, so installInfo stays null.
     */
    public final synchronized ClickData getInstallInfo(boolean createIfNull) {
        if (installInfo != null)
            return installInfo;
        String installInfoStr = prefs.getString("InstallInfo", null);
        if (installInfoStr != null && !installInfoStr.isEmpty()) {
            try {
                Gson gson = new Gson();
                installInfo = gson.fromJson(installInfoStr, ClickData.class);
                // Records saved without an app version get the current version code; the change is
                // made in memory only, not written back.
                if (installInfo.appVersion == 0) {
                    installInfo.appVersion = AppVersionManager.Companion.getInstance(com.facebook.FacebookSdk.getApplicationContext()).getAppVersionCode();
                }
                return installInfo == null && createIfNull ? new ClickData() : installInfo;
            } catch (Exception e) {
                Log.d(LOG_TAG, "Error during install info load: " + e.getMessage());
                return createIfNull ? new ClickData() : null;
            }
        } else {
            Log.d(LOG_TAG, "loadInstallInfo(): install info is empty");
        }
        return createIfNull ? new ClickData() : null;
    }

    /**
     * Builds the batch to send: stored actions if they parse, else an empty batch, then overlaid
     * with install info (an empty ClickData when none exists). Parse errors are ignored, so an
     * unreadable store acts like no actions, and the result is never null.
     */
    public final synchronized ActionBatch getAppActions() {
        ActionBatch result = null;
        String actionsStr = prefs.getString("AppActions", null);
        if (actionsStr != null && !actionsStr.isEmpty()) {
            try {
                Gson gson = new Gson();
                result = gson.fromJson(actionsStr, ActionBatch.class);
            } catch (Exception e) {
            }
        }
        if (result == null) {
            result = new ActionBatch();
        }
        ClickData info = getInstallInfo(true);
        result.copyFrom(info);
        return result;
    }

    /**
     * Entry point for install registration, called at launch, after a referrer arrives and after
     * the advertising ID appears.
     */
    public final synchronized void registerInstall(Context context) {
        if (prefs.getBoolean("InstallRegistered", false)) {
            Log.d(LOG_TAG, "Install is already registered or permanent skip enabled");
            // Already registered: the listener still gets its success callback on every later
            // call, and the conversion is retried.
            notifyReferrerListener(context, true, 0);
            maybeSendConversion(context);
        } else {
            getInstallInfo(false);
            // Sending waits for install info and, unless skipGaidWait is set, for the advertising
            // ID; updateAdvertisingId calls back in here once the ID is filled.
            if (installInfo != null && (SmartManager.skipGaidWait || installInfo.gaidFilled)) {
                // The listener is told of success, with error code 0, before any network call.
                notifyReferrerListener(context, true, 0);
                // With no tid and trackWithoutTid off, the install is marked registered for good
                // and nothing is sent; the flag keeps later calls in the first branch.
                if (!SmartManager.trackWithoutTid && !installInfo.hasTid()) {
                    prefs.edit().putBoolean("InstallRegistered", true).apply();
                } else {
                    // The install send, the conversion attempt and the pending actions start in
                    // this order, each asynchronous; actions queued before install info existed go
                    // out now.
                    sendInstall(context);
                    maybeSendConversion(context);
                    ActionBatch actions = getAppActions();
                    // Only a non-empty batch triggers a send.
                    if (actions.actions.size() > 0) {
                        Log.d(LOG_TAG, "Trying to send app actions accumulated before install info was ready");
                        sendPendingAppActions(context, actions);
                    }
                }
            } else {
                // No usable install info yet: connect to the install referrer service with one
                // client kept across calls; the connection listener is built with this tracker and
                // the context.
                Log.d(LOG_TAG, "Empty install info, connecting to GP...");
                if (referrerClient == null) {
                    referrerClient = InstallReferrerClient.newBuilder(context).build();
                }
                referrerClient.startConnection(new ReferrerConnectionListener(this, this, context));
            }
        }
    }

    /**
     * Created on first need in registerInstall and reused after that.
     */
    public InstallReferrerClient referrerClient;

    /**
     * Sends the conversion at most once, only after onConversionActionTriggered stored its flag
     * and once install info exists. When tracking is not allowed (no tid and trackWithoutTid off)
     * or conversionAction is empty, ConversionRegistered is set so no attempt is made again.
     */
    public final synchronized void maybeSendConversion(Context context) {
        if (prefs.getBoolean("ConversionRegistered", false)) {
            Log.d(LOG_TAG, "Conversion is already registered or permanent skip enabled");
        } else {
            if (prefs.getBoolean("ConversionActionTriggered", false)) {
                getInstallInfo(false);
                // With no install info nothing is recorded, so a later call can still send.
                if (installInfo != null) {
                    boolean sendConversion = SmartManager.trackWithoutTid || installInfo.hasTid();
                    if (sendConversion) {
                        sendConversion = installInfo.conversionAction != null && installInfo.conversionAction.length() > 0;
                    }
                    if (sendConversion) {
                        sendConversion(context);
                    } else {
                        prefs.edit().putBoolean("ConversionRegistered", true).apply();
                    }
                }
            }
        }
    }

    /**
     * Makes sure the local device record exists and, when trackPreInstall is on, sends it as a
     * pre-install. A successful send, or getLocalInstallInfo copying a loaded installInfo, sets
     * LocalInstallRegistered and ends later calls here.
     */
    public final synchronized void registerLocalInstall(Context context) {
        if (prefs.getBoolean("LocalInstallRegistered", false)) {
            Log.d(LOG_TAG, "Local install is already registered or permanent skip enabled");
        } else {
            getLocalInstallInfo(context);
            if (SmartManager.trackPreInstall) {
                sendPreInstall(context);
            }
        }
    }

    /**
     * Returns the cached local record, else takes the first available of: a copy of the loaded
     * installInfo (saved and marked registered), the stored "LocalInstallInfo", or a new record
     * from fillDeviceInfo (saved but not marked).
     */
    public final synchronized ClickData getLocalInstallInfo(Context context) {
        if (localInstallInfo != null)
            return localInstallInfo;
        SharedPreferences.Editor edit = prefs.edit();

        // installInfo is checked only as a field here; it is not loaded from preferences first.
        if (installInfo != null) {
            localInstallInfo = new ClickData();
            localInstallInfo.copyFrom(installInfo);
            edit.putString("LocalInstallInfo", new Gson().toJson(localInstallInfo));
            edit.putBoolean("LocalInstallRegistered", true);
            edit.commit();
        } else {
            String localInstallInfoStr = prefs.getString("LocalInstallInfo", null);
            boolean canLoad = false;
            if (localInstallInfoStr != null && !localInstallInfoStr.isEmpty()) {
                try {
                    Gson gson = new Gson();
                    localInstallInfo = gson.fromJson(localInstallInfoStr, ClickData.class);
                    canLoad = true;
                } catch (Exception e) {
                    Log.d(LOG_TAG, "Error during local install info load: " + e.getMessage());
                }
            }
            // A fresh record is saved at once so its random installId survives restarts.
            if (!canLoad) {
                localInstallInfo = new ClickData();
                fillDeviceInfo(context, localInstallInfo);
                edit.putString("LocalInstallInfo", new Gson().toJson(localInstallInfo));
                edit.commit();
            }
        }
        return localInstallInfo;
    }

    /**
     * Adds the advertising ID to install info that lacks it, saves the record and re-runs
     * registerInstall, which may now pass its wait. With the ID unavailable, no install info, or
     * the ID already filled, nothing happens.
     */
    public final synchronized void updateAdvertisingId(Context context) {
        TaggedFlag gaid = AdIdProvider.getAdvertisingId();
        if (gaid.enabled) {
            getInstallInfo(false);
            if (installInfo != null && !installInfo.gaidFilled) {
                SharedPreferences.Editor edit = prefs.edit();
                installInfo.gaid = gaid.tag;
                installInfo.gaidFilled = true;
                edit.putString("InstallInfo", new Gson().toJson(installInfo));
                edit.commit();

                registerInstall(context);
            }
        }
    }

    /**
     * Null until first read; after that it holds the stored flag for the rest of the process.
     */
    public Boolean singularDeeplink = null;

    /**
     * The stored value is read once and cached, so later changes in preferences are not seen here.
     */
    public final synchronized boolean isSingularDeeplink() {
        if (singularDeeplink == null) {
            singularDeeplink = prefs.getBoolean("SingularDeeplink", false);
            Log.d(LOG_TAG, "[@DEVX] init singularDeeplinkWasCaught to " + singularDeeplink);
        }
        return singularDeeplink;
    }

    /**
     * Not synchronized. The base URL depends on whether installInfo has a tid at the first call,
     * and the cached TrackerApi keeps that host even if a tid appears later. The lenient Gson
     * accepts loosely formed JSON.
     */
    public final TrackerApi getApi() {
        if (api == null) {
            Gson gson = new GsonBuilder().setLenient().create();
            Retrofit builder = new Retrofit.Builder()
                    .baseUrl(installInfo != null && installInfo.hasTid() ?
                            "https://primary-host.example/" :
                            "https://fallback-host.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            api = builder.create(TrackerApi.class);
        }
        return api;
    }

    /**
     * Posts installInfo, which must be non-null, to the install endpoint. actionsCount is
     * refreshed from the pending batch before each attempt, so a retry sends the count at that
     * time.
     */
    public final synchronized void sendInstall(final Context context) {
        final AttributionTracker tracker = this;
        final ClickData actions = getAppActions();
        installInfo.actionsCount = actions.actionsCount;
        getApi().registerInstall(installInfo).enqueue(new AttributionRetrier(context, "sendInstall") {

            @Override
            public final void retry() {
                // Retries take the tracker lock because they read and write installInfo like the
                // synchronized methods do; the same retrier object, with its attempt count,
                // handles the new call.
                synchronized (tracker) {
                    ClickData actions = getAppActions();
                    installInfo.actionsCount = actions.actionsCount;
                    log("Retry send install");
                    getApi().registerInstall(installInfo).enqueue(this);
                }
            }

            @Override
            public final void onFinalFailure(String reason) {
                Log.d(LOG_TAG, "Install registration failed: " + reason);
            }

            @Override
            public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit leaves body() null for non-2xx codes, so those land in the first
                // branch; the last branch sees other 2xx codes such as 201.
                ResponseBody body = response.body();
                if (body == null) {
                    Log.d(LOG_TAG, "Install registration error - no response");
                    handleFailure(call, "Install registration error - no response");
                } else if (response.code() == 200) {
                    // Only a 200 with a body sets InstallRegistered; every other outcome goes to
                    // handleFailure.
                    prefs.edit().putBoolean("InstallRegistered", true).apply();
                } else {
                    String responseStr = null;
                    try {
                        responseStr = body.string();
                        Gson gson = new Gson();
                        // requireNonNull turns an empty or null JSON result into an exception, so
                        // that case is reported with the raw text through the catch branch.
                        ErrorResponse errors = gson.fromJson(responseStr, ErrorResponse.class);
                        java.util.Objects.requireNonNull(errors);
                        Log.d(LOG_TAG, "Install registration invalid response: " + responseStr);
                        handleFailure(call, "Install registration invalid response: " + responseStr);
                    } catch (Exception e) {
                        String message = "Error during install registration response processing: " + e.getMessage() +
                                ", response: " + (responseStr == null ? "<empty>" : responseStr);
                        Log.d(LOG_TAG, message);
                        handleFailure(call, message);
                    }
                }
            }
        });
    }

    /**
     * Posts localInstallInfo, the device record without referrer data, to the pre-install
     * endpoint; it must be loaded first, as registerLocalInstall does.
     */
    public final synchronized void sendPreInstall(final Context context) {
        final AttributionTracker tracker = this;
        getApi().registerPreInstall(localInstallInfo).enqueue(new AttributionRetrier(context, "sendPreInstall") {

            @Override
            public final void retry() {
                synchronized (tracker) {
                    log("Retry send PreInstall");
                    getApi().registerPreInstall(localInstallInfo).enqueue(this);
                }
            }

            @Override
            public final void onFinalFailure(String reason) {
                Log.d(LOG_TAG, "PreInstall registration failed: " + reason);
            }

            @Override
            public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                if (body == null) {
                    Log.d(LOG_TAG, "PreInstall registration error - no response");
                    handleFailure(call, "PreInstall registration error - no response");
                } else {
                    int code = response.code();
                    // On 200 the record is marked sent and an event logs how many attempts the
                    // retrier counted.
                    if(code == 200){
                        prefs.edit().putBoolean("LocalInstallRegistered", true).apply();
                        AdEventTracker.logEventWithParam(context, "LocalInstallTracked", "retryCount", attempts);
                        AdEventTracker.flush();
                    }else{
                        String responseStr = null;
                        try {
                            responseStr = body.string();
                            Gson gson = new Gson();
                            ErrorResponse errors = gson.fromJson(responseStr, ErrorResponse.class);
                            java.util.Objects.requireNonNull(errors);
                            Log.d(LOG_TAG, "PreInstall registration invalid response: " + responseStr);
                            handleFailure(call, "Install registration invalid response: " + responseStr);
                        } catch (Exception e) {
                            String message = "Error during PreInstall registration response processing: " + e.getMessage() +
                                    ", response: " + (responseStr == null ? "<empty>" : responseStr);
                            Log.d(LOG_TAG, message);
                            handleFailure(call, message);
                        }
                    }
                }
            }
        });
    }

    /**
     * Same flow as sendInstall against the conversion endpoint; success sets ConversionRegistered,
     * which maybeSendConversion checks before sending again.
     */
    public final synchronized void sendConversion(final Context context) {
        final AttributionTracker tracker = this;
        final ClickData actions = getAppActions();
        installInfo.actionsCount = actions.actionsCount;
        getApi().sendConversion(installInfo)
                .enqueue(new AttributionRetrier(context, "sendConversion") {

                    @Override
                    public final void retry() {
                        synchronized (tracker) {
                            ClickData actions = getAppActions();
                            installInfo.actionsCount = actions.actionsCount;
                            log("Retry send conversion");
                            getApi().sendConversion(installInfo).enqueue(this);
                        }
                    }

                    @Override
                    public final void onFinalFailure(String reason) {
                        Log.d(LOG_TAG, "Conversion registration failed: " + reason);
                    }

                    @Override
                    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        ResponseBody body = response.body();
                        if (body == null) {
                            Log.d(LOG_TAG, "Conversion registration error - no response");
                            handleFailure(call, "Conversion registration error - no response");
                        } else if (response.code() == 200) {
                            prefs.edit().putBoolean("ConversionRegistered", true).apply();
                        } else {
                            String responseStr = null;
                            try {
                                responseStr = body.string();
                                Gson gson = new Gson();
                                ErrorResponse errors = gson.fromJson(responseStr, ErrorResponse.class);
                                java.util.Objects.requireNonNull(errors);
                                Log.d(LOG_TAG, "Conversion registration invalid response: " + responseStr);
                                handleFailure(call, "Install action registration invalid response: " + responseStr);
                            } catch (Exception e) {
                                String message = "Error during conversion registration response processing: " + e.getMessage() +
                                        ", response: " + (responseStr == null ? "<empty>" : responseStr);
                                Log.d(LOG_TAG, message);
                                handleFailure(call, message);
                            }
                        }
                    }
                });
    }

    /**
     * Sends a batch of queued app actions with one request chain at a time; a call while one is
     * active only logs.
     */
    public final void sendPendingAppActions(final Context context, ActionBatch actions) {
        synchronized (this) {
            if (!actionsSending) {
                actionsSending = true;
                sendRequestCount++;
                Log.d(LOG_TAG, "Send pending app actions. Request #" + sendRequestCount + " (" + actions.actions.size() + ")");
                // Version stamps are set on the caller's batch object before enqueueing.
                actions.currentAppVersion = AppVersionManager.Companion.getInstance(context).getAppVersionCode();
                actions.currentSmartVersion = 120L;
                final AttributionTracker tracker = this;
                getApi().sendActions(actions)
                        .enqueue(new AttributionRetrier(context, "sendAppActions") {

                            public ActionBatch batch;

                            {
                                // The batch starts as the argument and is replaced on each retry.
                                batch = actions;
                            }

                            @Override
                            public final void retry() {
                                synchronized (tracker) {
                                    // A retry reloads the batch from preferences, so actions saved
                                    // since the first attempt are included.
                                    batch = getAppActions();
                                    batch.currentAppVersion = AppVersionManager.Companion.getInstance(context).getAppVersionCode();
                                    batch.currentSmartVersion = 120L;
                                    log("Retry send pending app actions (" + batch.actions.size() + ")");
                                    getApi().sendActions(batch).enqueue(this);
                                }
                            }

                            @Override
                            public final void onFinalFailure(String reason) {
                                log("App actions registration failed: " + reason);
                                // Clearing the flag lets the next sendPendingAppActions start a
                                // new chain; the stored actions stay in place for it.
                                actionsSending = false;
                            }

                            @Override
                            public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                synchronized (tracker) {
                                    ResponseBody body = response.body();
                                    String responseStr = null;
                                    if (body == null) {
                                        Log.d(LOG_TAG, "App actions registration error - no response");
                                        handleFailure(call, "App actions registration error - no response");
                                    } else if (response.code() == 200) {
                                        // On success the whole stored batch is removed and the
                                        // flag cleared; failures that lead to retries leave the
                                        // flag set until a final outcome.
                                        prefs.edit().remove("AppActions").apply();
                                        actionsSending = false;
                                    } else {
                                        try {
                                            responseStr = body.string();
                                            Gson gson = new Gson();
                                            ErrorResponse errors = gson.fromJson(responseStr, ErrorResponse.class);
                                            java.util.Objects.requireNonNull(errors);
                                            String message = "App actions registration invalid response: " + responseStr;
                                            Log.d(LOG_TAG, message);
                                            handleFailure(call, message);
                                        } catch (Exception e) {
                                            String message = "Error during app actions response processing: " + e.getMessage() +
                                                    ", response: " + (responseStr == null ? "<empty>" : responseStr);
                                            Log.d(LOG_TAG, message);
                                            handleFailure(call, message);
                                        }
                                    }
                                }
                            }
                        });
            } else {
                Log.d(LOG_TAG, "Tried to send pending app actions (" + actions.actions.size() + ") but sending is already active");
            }
        }
    }

    /**
     * Reports the referrer outcome to SmartManager.referrerListener when one is set. On success it
     * passes the stored raw referrer and the parsed map (empty if none was stored); on failure it
     * logs and flushes an event, then passes the error code.
     */
    public final void notifyReferrerListener(Context context, boolean success, int errorCode) {
        if (SmartManager.referrerListener == null) {
            Log.d(LOG_TAG, "InstallReferrerListener is empty during notification call");
        } else {
            if (success) {
                Hashtable<String, String> params = new Hashtable<>();
                String paramsStr = prefs.getString("ParsedParams", null);
                if (paramsStr != null) {
                    // The TypeToken subclass keeps the Hashtable<String, String> type so Gson
                    // rebuilds a typed map.
                    Type type = new ParamsTypeToken().getType();
                    params = new Gson().fromJson(paramsStr, type);
                }
                SmartManager.referrerListener.onReferrerReady(prefs.getString("referrer", null), params);
            } else {
                AdEventTracker.logEventWithParam(context, "InstallRefFailed", "error", errorCode);
                AdEventTracker.flush();
                SmartManager.referrerListener.onReferrerFailed(errorCode);
            }

        }
    }

}
