/*
 * Sends user profile attributes and ad-unit configuration to analytics services. setUserProperties
 * reads the advertising ID. If the ad settings report an interstitial split, it writes install
 * attribution fields to Firebase Analytics and AppMetrica, with the ad ID as the user ID.
 * reportAdSettings joins each ad format's unit IDs with commas and hashes each list with md5Hash.
 * It sends the five hashes as one "AdSettingsApplied" event through AdEventTracker, and an
 * exception becomes an "AdSettingsApplyError" event instead.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AdEventTracker;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.profile.Attribute;
import io.appmetrica.analytics.profile.UserProfile;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Статический класс утилитных функций настройки профиля пользователя и отчёта о рекламных настройках
 */
public abstract class AdTrackingHelper extends AdEventTracker {

    /**
     * MD5-хеш строки в hex; при ошибке возвращается исходная строка
     */
    public static String md5Hash(String data) {
        // Starts as the input, so a digest failure returns the original string; a null input makes
        // getBytes throw inside the try, so null comes back after the stack trace is printed.
        String hash = data;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(data.getBytes());
            hash = StringDecryptor.toHex(md.digest());
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return hash;
    }

    /**
     * Copies currency, country, network, source and sub from the install info into both analytics
     * services, keyed by the advertising ID, but only for a usable ID and when the interstitial
     * split check passes.
     */
    @SuppressWarnings({"Convert2Diamond", "ConstantConditions"})
    public static void setUserProperties(Context context) {
        TaggedFlag adId = AdIdProvider.getAdvertisingId();
        // A disabled flag, a null tag or an empty tag all stop here before any tracker or settings
        // lookup happens.
        if (!adId.enabled || adId.tag == null || adId.tag.length() == 0) {
            Log.d("TR@CK_Events", "Skip setting user properties, Ad ID loaded " + adId.enabled + " = " + (adId.tag == null ? "<null>" : adId.tag));
            return;
        }
        AttributionTracker tracker = AttributionTracker.getInstance(context);
        AdSettings settings = tracker.getAdParams();
        ClickData data = tracker.getInstallInfo(true);

        // When this check fails nothing is written to either service, and only the abort message
        // is logged.
        if (settings.hasInterstitialSplit(context)) {
            Log.d("TR@CK_Events", "setting user properties, Ad ID " + adId.tag);
            // Firebase and AppMetrica writes sit in separate try blocks, so a failure in one still
            // lets the other run.
            try {
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                instance.setUserId(adId.tag);
                instance.setUserProperty("currency", data.getCurrency());
                instance.setUserProperty("country", data.getCountry());
                instance.setUserProperty("network", data.getNetwork());
                instance.setUserProperty("source", data.getSource());
                instance.setUserProperty("sub", data.subId);
            } catch (Exception e) {
                Log.d("TR@CK_Events", "Error write user properties to Firebase: " + e.getMessage());
            }
            try {
                {
                    // The profile ID is set first so the attribute profile reported below is tied
                    // to the same advertising ID used for Firebase.
                    AppMetrica.setUserProfileID(adId.tag);
                    UserProfile profile = UserProfile.newBuilder()
                            .apply(Attribute.customString("currency").withValue(data.getCurrency()))
                            .apply(Attribute.customString("country").withValue(data.getCountry()))
                            .apply(Attribute.customString("network").withValue(data.getNetwork()))
                            .apply(Attribute.customString("source").withValue(data.getSource()))
                            .apply(Attribute.customString("sub").withValue(data.subId))
                            .build();
                    AppMetrica.reportUserProfile(profile);
                }
            } catch (Exception e) {
                Log.d("TR@CK_Events", "Error write user properties to Yandex: " + e.getMessage());
            }
        }
        else {
            Log.d("TR@CK_Events", "Abort setting user properties - revenue tracking unavailable");
        }
    }

    /**
     * Reports which ad unit IDs are in effect without sending the raw IDs; each format is reduced
     * to one MD5 value of its comma-joined list.
     */
    public static void reportAdSettings(Context context, AdSettings settings) {
        try {
            String allIntr = TextUtils.join(",", settings.getInterstitialIds(context));
            String allRwds = TextUtils.join(",", settings.getRewardedIds(context));
            String allBnrs = TextUtils.join(",", settings.getBannerIds(context));
            String allMids = TextUtils.join(",", settings.getBannersBigIds(context));
            String allNtch = TextUtils.join(",", settings.getNativeIds(context));
            Log.d("TR@CK_Events", "Parsed interstitials " + allIntr);
            Log.d("TR@CK_Events", "Parsed rewardeds " + allRwds);
            Log.d("TR@CK_Events", "Parsed banners " + allBnrs);
            Log.d("TR@CK_Events", "Parsed big banners " + allMids);
            Log.d("TR@CK_Events", "Parsed native ads " + allNtch);

            // Each format is hashed on its own; for example, interstitial IDs "a" and "b" become
            // the hash of "a,b", so a change in order also changes the hash.
            String intrHash = allIntr != null ? md5Hash(allIntr) : "default";
            String rwdsHash = allRwds != null ? md5Hash(allRwds) : "default";
            String bnrsHash = allBnrs != null ? md5Hash(allBnrs) : "default";
            String midsHash = allMids != null ? md5Hash(allMids) : "default";
            String ntchHash = allNtch != null ? md5Hash(allNtch) : "default";

            // Keys are short codes for interstitial, rewarded, small banner, big banner and
            // native, in the same order as the hashes above.
            AdEventTracker.trackEvent(context, "AdSettingsApplied", new HashMap<String, String>() {{
                put("INTR", intrHash);
                put("REWA", rwdsHash);
                put("BSMA", bnrsHash);
                put("BMED", midsHash);
                put("NATI", ntchHash);
            }});
            Log.d("TR@CK_Events", "AdSettingsApplied intr=" + intrHash
                                        + ", bsma=" + bnrsHash + ", bmed=" + midsHash);
        } catch (Exception e) {
            // The stack trace is flattened into one string so it fits as a single event value next
            // to the message.
            trackEventWithPairs(context, "AdSettingsApplyError", "error", e.getMessage(), "stackTrace", Arrays.toString(e.getStackTrace()));
        }
    }
}
