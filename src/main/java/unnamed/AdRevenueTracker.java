/*
 * Records paid-ad impressions from AppLovin MAX, from AdMob, or from an eCPM value reported when
 * an ad opens. Each entry point builds one parameter map with buildEventParams from install
 * attribution data, the ad manager's stored counters and app config. It can then queue a
 * PaidAction record through sendPaidAction, logs its own event, can forward revenue to AppMetrica
 * and Firebase through reportRevenueToProviders, and finally calls flushEvents. The MAX and AdMob
 * paths run the sending steps only when SmartManager.sendEnabled is true, while trackAdOpened runs
 * them only when it is false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.singular.sdk.Singular;

import io.appmetrica.analytics.AdRevenue;
import io.appmetrica.analytics.AdType;
import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;

import mediation.MediationPlatform;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.fentavik.SmartManager;
import org.fentavik.config.AppConfigManager;
import org.fentavik.version.AppVersionManager;

import analytics.AdEventTracker;

public abstract class AdRevenueTracker extends AdEventTracker {

    /**
     * Every caller in this class passes the per-impression revenue as revenuePrice, not the
     * per-thousand value. The preferences file is named after the manager code, so its try and
     * impression counters are kept per ad manager.
     */
    public static ConversionEventParams buildEventParams(Context context, ClickData installInfo, String manager, String adUnit, String feature, String featureSource, String forDevAdUnit, double revenuePrice) {
        long appVersionCode = AppVersionManager.Companion.getInstance(context).getAppVersionCode();
        // Long.valueOf(...).toString() gives the version code as a plain decimal string, for
        // example 1234 becomes "1234".
        String string = Long.valueOf(appVersionCode).toString();

        ConversionEventParams event = new ConversionEventParams(installInfo, string, manager, adUnit, feature, featureSource, forDevAdUnit, revenuePrice);
        // This currency comes from the install info; the MAX and AdMob paths overwrite it with the
        // ad's own currency only after sendPaidAction has used the map.
        event.put("currency", installInfo.getCurrency());
        event.put("payout", installInfo.payout);
        event.put("conversionAction", installInfo.conversionAction);
        installInfo.fillTrackingParams(event);
        event.put("singularClickId", installInfo.singularClickId);
        event.put("utm_source", ClickData.decodeUrl(installInfo.utmSource));
        event.put("utm_medium", ClickData.decodeUrl(installInfo.utmMedium));
        event.put("utm_campaign", ClickData.decodeUrl(installInfo.utmCampaign));
        event.put("utm_term", ClickData.decodeUrl(installInfo.utmTerm));
        event.put("utm_content", ClickData.decodeUrl(installInfo.utmContent));

        installInfo.putTokens(event);
        // Mode 0 is Context.MODE_PRIVATE; if a counter was never written, getInt falls back to 0.
        SharedPreferences pref = context.getSharedPreferences(manager, 0);
        event.put("try_no", pref.getInt("showTries", 0));
        event.put("impression_no", pref.getInt("impressions", 0));

        AppConfigManager configm = AppConfigManager.Companion.getInstance();
        event.put("timeout_ms", configm.getLoadTimeoutMs(context, manager));
        event.put("attribution_country", configm.getAttributionCountry());
        event.put("ad_config_name", configm.getAdConfigName());

        event.put("mediation_platform", configm.getMediationPlatform(context));
        // The MAX country is added only when the configured mediation platform is MAX.
        if (configm.getMediationPlatform(context) == MediationPlatform.MAX) {
            event.put("max_country", configm.getMaxCountry());
        }

        event.put("cmp_is_used", SmartManager.isAdsRestricted());

        return event;
    }

    public static void trackMaxAdRevenue(Context context, MaxAd maxAd, String manager, String feature, String featureSource, String forDevAdUnit) {
        ClickData installInfo = AttributionTracker.getInstance(context).getInstallInfo(true);

        // Negative revenue is clamped to 0 before any value is derived from it.
        double revenue = maxAd.getRevenue();
        if (revenue < 0) {
            revenue = 0;
        }
        // Per-thousand value: revenue 0.0025 USD gives revenuePrice 2.5.
        double revenuePrice = revenue * 1000;
        String adUnitId = maxAd.getAdUnitId();
        String format = maxAd.getFormat().getLabel();

        ConversionEventParams event = buildEventParams(context, installInfo, manager, adUnitId, feature, featureSource, forDevAdUnit, revenue);
        if (SmartManager.sendEnabled) {
            sendPaidAction(context, event, manager, null, 0, adUnitId, revenuePrice, revenue, "USD", feature, featureSource, forDevAdUnit);
        }
        // These keys are written after sendPaidAction, so the PaidAction log and the Singular call
        // got the install-info currency, while the AdPaid event gets "USD" and the MAX details.
        event.put("currency", "USD");
        event.put("precision", maxAd.getRevenuePrecision());
        event.put("ad_network", maxAd.getNetworkName());
        event.put("format", format);
        event.put("latency", maxAd.getRequestLatencyMillis());
        logEvent(context, "AdPaid", event);

        if (SmartManager.sendEnabled) {
            reportRevenueToProviders(context, adUnitId, manager, revenuePrice, revenue, "USD", installInfo.getCountry(), installInfo.getNetwork(), installInfo.getSource(), installInfo.subId, maxAd.getNetworkName(), forDevAdUnit);
        }
        // Flushing happens whether or not the sending steps ran.
        flushEvents();
    }



    /**
     * Logs the event and sends it to Singular as custom revenue. Under the tracker's lock it then
     * appends a numbered AdEventRecord to the shared action batch, persists the batch, and tries
     * to send the pending actions.
     */
    public static void sendPaidAction(Context context, ConversionEventParams event, String manager, String publisher, long unit, String subUnit, double revenuePrice, double revenue, String currency, String feature, String featureSource, String forDevAdUnit) {
        logEvent(context, "PaidAction", event);

        Singular.customRevenue("PaidAction", currency, revenue, event);

        AttributionTracker tracker = AttributionTracker.getInstance(context);
        // Locking on the singleton tracker keeps the read-increment-append-save sequence atomic
        // across threads, so two records never get the same number.
        synchronized( tracker ) {
            // The return value is discarded; the send check below reads the tracker's installInfo
            // field instead.
            tracker.getInstallInfo(false);

            ActionBatch actions = tracker.getAppActions();
            Log.d("TR@CK_Attribution", "Creating action no." + actions.actionsCount);
            ArrayList<AdEventRecord> actionsList = actions.actions;
            String time = DateTime.now().withZone(DateTimeZone.UTC).toString("yyyy-MM-dd HH:mm:ss");
            // The record gets the count from before the increment: with a count of 0, the new
            // record is numbered 0 and the batch count becomes 1.
            Integer actionsCount = actions.actionsCount;
            actions.actionsCount = actionsCount + 1;
            actionsList.add(new AdEventRecord(time, manager, revenuePrice, revenue, publisher, unit, subUnit, actionsCount, feature, featureSource, forDevAdUnit));
            // The batch is saved before any send attempt, so the new record is stored even when
            // sending is skipped.
            tracker.saveAppActions(actions);

            ClickData installInfo = tracker.installInfo;
            // Sending needs loaded install info plus either a tid or the forceActionSend override;
            // otherwise the actions stay queued in the saved batch.
            if (installInfo != null && (SmartManager.forceActionSend || installInfo.hasTid())) {
                Log.d("TR@CK_Attribution", "Trying to send app actions");
                tracker.sendPendingAppActions(context, actions);
            } else {
                Log.d("TR@CK_Attribution", "Install info is not loaded yet - skip app action send");
            }
        }
    }

    public static void trackAdMobRevenue(Context context, String adUnit, AdValue value, String manager, String feature, String featureSource, String forDevAdUnit) {
        ClickData installInfo = AttributionTracker.getInstance(context).getInstallInfo(true);

        // AdValue reports micros: 2500 micros give revenue 0.0025 and revenuePrice 2.5.
        double revenue = (double) value.getValueMicros() / 1000000;
        double revenuePrice = revenue * 1000;

        ConversionEventParams event = buildEventParams(context, installInfo, manager, adUnit, feature, featureSource, forDevAdUnit, revenue);
        if (SmartManager.sendEnabled) {
            // The ad unit must have at least two "/"-separated segments with a numeric second one,
            // for example "pub/1234" gives publisher "pub" and unit 1234; otherwise the split or
            // parse throws.
            final String[] split = adUnit.split("/");
            String s = split[0];
            long u = Long.parseLong(split[1]);
            sendPaidAction(context, event, manager, s, u, null, revenuePrice, revenue, value.getCurrencyCode(), feature, featureSource, forDevAdUnit);
        }
        event.put("currency", value.getCurrencyCode());
        event.put("precisionType", value.getPrecisionType());
        event.put("ad_network", "Google AdMob");
        logEvent(context, "AdPaid", event);

        if (SmartManager.sendEnabled) {
            // Passing "AdMob" as the network makes reportRevenueToProviders treat this revenue as
            // Google ads.
            reportRevenueToProviders(context, adUnit, manager, revenuePrice, revenue, value.getCurrencyCode(), installInfo.getCountry(), installInfo.getNetwork(), installInfo.getSource(), installInfo.subId, "AdMob", forDevAdUnit);
        }
        flushEvents();
    }

    /**
     * AppMetrica reporting is always attempted, and failures are only logged. Firebase reporting
     * happens only in production, and for Google networks only when defaultEnabled is set.
     */
    public static void reportRevenueToProviders(Context context, String adUnit, String manager, double revenuePrice, double revenue, String currencyCode, String mCountry, String mNetwork, String mSource, String mSub, String network, String forDevAdUnit) {
        boolean isGoogleAds = true;
        try {
            HashMap<String, String> revenuePayload = new HashMap<String, String>();
            revenuePayload.put("RPM", Double.toString(revenuePrice));
            revenuePayload.put("country", mCountry);
            revenuePayload.put("network", mNetwork);
            revenuePayload.put("source", mSource);
            revenuePayload.put("sub", mSub);

            // Currency.getInstance throws for a code that is not ISO 4217; the catch below then
            // skips AppMetrica but still lets the Firebase step run.
            AdRevenue.Builder revenueBuilder = AdRevenue.newBuilder(revenue, Currency.getInstance(currencyCode))
                    .withAdNetwork(network)
                    .withAdUnitId(adUnit);
            // Manager codes pick the AppMetrica ad type; an unknown code maps to OTHER, and a null
            // manager throws inside the try.
            switch (manager) {
                case "BCOL":
                case "BSMA":
                    revenueBuilder.withAdType(AdType.BANNER);
                    break;
                case "BMED":
                    revenueBuilder.withAdType(AdType.MREC);
                    break;
                case "INTR":
                    revenueBuilder.withAdType(AdType.INTERSTITIAL);
                    break;
                case "REWA":
                    revenueBuilder.withAdType(AdType.REWARDED);
                    break;
                case "NATI":
                    revenueBuilder.withAdType(AdType.NATIVE);
                    break;
                default:
                    revenueBuilder.withAdType(AdType.OTHER);
            }
            revenueBuilder.withAdPlacementName(forDevAdUnit);
            revenueBuilder.withPayload(revenuePayload);
            AdRevenue revenueInfo = revenueBuilder.build();
            AppMetrica.reportAdRevenue(revenueInfo);
        } catch (Exception e) {
            Log.d("TR@CK_Events", "logYandexPurchase error: " + e.getMessage());
        }

        if (SmartManager.isProduction) {
            // A null network counts as non-Google; otherwise a name containing "Google" or "AdMob"
            // counts as Google.
            isGoogleAds = network != null && (network.contains("Google") || network.contains("AdMob"));
            if (SmartManager.defaultEnabled || !isGoogleAds) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("ad_platform", AppConfigManager.Companion.getInstance().getMediationPlatform(context).getPlatformName());
                    bundle.putString("ad_source", network);
                    bundle.putString("ad_format", manager);
                    bundle.putString("ad_unit_name", adUnit);
                    bundle.putDouble("value", revenue);
                    bundle.putString("currency", "USD");

                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    // Google revenue, or any revenue when logEnabled is set, goes to
                    // "ad_impression"; other mediated revenue goes to "ad_impression_mediation".
                    if (isGoogleAds || SmartManager.logEnabled) {
                        firebaseAnalytics.logEvent("ad_impression", bundle);
                    } else {
                        firebaseAnalytics.logEvent("ad_impression_mediation", bundle);
                    }
                } catch (Exception e) {
                    Log.d("TR@CK_Events", "Error write user properties to Firebase: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Takes the install info from the caller instead of loading it, and treats eCPM as
     * per-thousand revenue: eCPM 3.0 gives revenue 0.003.
     */
    public static void trackAdOpened(Context context, String adUnitId, String impression, long adUnitUnit, double eCPM, String manager, String feature, String featureSource, String forDevAdUnit, ClickData mInfo, String network) {
        double revenue = eCPM / 1000;
        ConversionEventParams event = buildEventParams(context, mInfo, manager, adUnitId, feature, featureSource, forDevAdUnit, revenue);
        if (!SmartManager.sendEnabled) {
            // The impression string fills the publisher slot, adUnitUnit fills the unit slot, and
            // eCPM is passed directly as the per-thousand price.
            sendPaidAction(context, event, manager, impression, adUnitUnit, null, eCPM, revenue, mInfo.getCurrency(), feature, featureSource, forDevAdUnit);
        }
        event.put("RPM", eCPM);
        // The event name carries the install-info currency, for example "AdOpened_USD".
        logEvent(context, "AdOpened_" + mInfo.getCurrency(), event);

        if (!SmartManager.sendEnabled) {
            reportRevenueToProviders(context, adUnitId, manager, eCPM, revenue, mInfo.getCurrency(), mInfo.getCountry(), mInfo.getNetwork(), mInfo.getSource(), mInfo.subId, network, forDevAdUnit);
        }
        flushEvents();
    }
}
