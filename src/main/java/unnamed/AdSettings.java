/*
 * Resolves ad unit ids for each ad format. loadSettings reads the asset "as.txt" once, decrypts it
 * with StringDecryptor and parses it with Gson into a static map from short keys to id arrays. It
 * also derives pubId from the first interstitial id. Each instance getter first uses its own
 * comma-separated field, prefixing each id with pubId. If that field is empty it uses the map
 * entry, and if that is missing too, one built-in fallback id. A non-null static
 * interstitialOverride makes getInterstitialIds skip all of this.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.HashMap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AdSettings {

    /**
     * Holds the parsed settings, keyed "i", "b", "bb", "n" and "r" by the getters. It stays null
     * until a load succeeds.
     */
    public static HashMap adSettingsMap;
    public static String pubId = "";
    /**
     * A comma-separated list that, when set, getInterstitialIds returns as is, without loading
     * settings or adding pubId.
     */
    public static String interstitialOverride;

    public static void loadSettings(Context context) {
        // Loading happens only once after a successful parse. If parsing left the map null, the
        // next getter call reads and decrypts the asset again.
        if (adSettingsMap != null)
            // already inited
            return;
        String text = null;
        final String filename = "as.txt";
        try {
            InputStream is = context.getAssets().open(filename);
            // Uses available() as the size and reads the whole asset in a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            text = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        StringDecryptor decryptor = new StringDecryptor("StringUtils.decodeHtml");
        text = decryptor.decrypt(text);
        Gson gson = new Gson();
        try {
            // Expects a JSON object whose values are string arrays, e.g. {"i":["x/1","x/2"]}.
            Type token = new TypeToken<HashMap<String, String[]>>() {}.getType();
            adSettingsMap = gson.fromJson(text, token);
        } catch (JsonParseException ex) {
            Log.d("TR@CK_Settings", "Ad params parse exception: " + ex.getMessage());
        }
        if (adSettingsMap != null && adSettingsMap.containsKey("i")
                && ((String[]) adSettingsMap.get("i")).length > 0) {
            // the publisher id is the part of the first interstitial id before the slash
            String[] interstitials = (String[]) adSettingsMap.get("i");
            String splittedId = interstitials[0];
            // For "x/1" the parts are ["x","1"], so pubId becomes "x". An id with no slash makes
            // the whole id the pubId.
            String[] parts = splittedId.split("/");
            pubId = parts[0];
        } else {
            Log.d("TR@CK_Settings", "Can not init pub id");
        }
    }

    /**
     * Gson fills these fields when an instance is deserialized. Each one holds comma-separated id
     * suffixes, which splitIds joins to pubId.
     */
    @SerializedName("appOpen") @Expose private String appOpenIds;
    @SerializedName("banners") @Expose private String bannerIds;
    @SerializedName("bannersBig") @Expose private String bannersBigIds;
    @SerializedName("interstitials") @Expose private String interstitialIds;
    @SerializedName("rewardeds") @Expose private String rewardedIds;
    @SerializedName("native") @Expose private String nativeIds;
    @SerializedName("collapsible") @Expose private String collapsibleIds;

    public String[] getBannerIds(Context context) {
        loadSettings(context);
        // An empty or missing field falls back to map key "b", and then to the single fallback id.
        if (bannerIds == null || bannerIds.length() == 0) {
            String defaultId = "ca-app-pub-3940256099942544/6300978111";
            String[] defaultIds = {defaultId};
            String[] ids = adSettingsMap != null ? (String[])adSettingsMap.get("b") : null;
            return ids != null && ids.length > 0 ? ids : defaultIds;
        } else {
            return splitIds(bannerIds);
        }
    }

    public String[] getBannersBigIds(Context context) {
        loadSettings(context);
        if (bannersBigIds == null || bannersBigIds.length() == 0) {
            String defaultId = "ca-app-pub-3940256099942544/6300978111";
            String[] defaultIds = {defaultId};
            String[] ids = adSettingsMap != null ? (String[])adSettingsMap.get("bb") : null;
            return ids != null && ids.length > 0 ? ids : defaultIds;
        } else {
            return splitIds(bannersBigIds);
        }
    }

    public String[] getNativeIds(Context context) {
        loadSettings(context);
        if (nativeIds == null || nativeIds.length() == 0) {
            String defaultId = "ca-app-pub-3940256099942544/2247696110";
            String[] defaultIds = {defaultId};
            String[] ids = adSettingsMap != null ? (String[])adSettingsMap.get("n") : null;
            return ids != null && ids.length > 0 ? ids : defaultIds;
        } else {
            return splitIds(nativeIds);
        }
    }

    public String[] getInterstitialIds(Context context) {
        if (interstitialOverride != null) {
            Log.d("@AdSettings", "getInterstitialIds: using override");
            // Split on commas only. The parts are not prefixed with pubId, unlike splitIds.
            return interstitialOverride.split(",");
        }
        loadSettings(context);
        if (interstitialIds == null || interstitialIds.length() == 0) {
            String defaultId = "ca-app-pub-3940256099942544/1033173712";
            String[] defaultIds = {defaultId};
            String[] ids = adSettingsMap != null ? (String[])adSettingsMap.get("i") : null;
            return ids != null && ids.length > 0 ? ids : defaultIds;
        } else {
            return splitIds(interstitialIds);
        }
    }

    public String[] getRewardedIds(Context context) {
        loadSettings(context);
        if (rewardedIds == null || rewardedIds.length() == 0) {
            String defaultId = "ca-app-pub-3940256099942544/5224354917";
            String[] defaultIds = {defaultId};
            String[] ids = adSettingsMap != null ? (String[])adSettingsMap.get("r") : null;
            return ids != null && ids.length > 0 ? ids : defaultIds;
        } else {
            return splitIds(rewardedIds);
        }
    }

    /**
     * Prefixes each comma-separated part with pubId and a slash. For pubId "x" and "1,2" this
     * gives ["x/1","x/2"]. It does not load settings itself, so pubId is only derived after some
     * getter has called loadSettings.
     */
    public static String[] splitIds(String adIds) {
        String[] parts = adIds.split(",");
        String[] result = new String[parts.length];
        for (int i = 0; i < parts.length; ++i) {
            result[i] = pubId.concat("/").concat(parts[i]);
        }
        return result;
    }

    /**
     * True when the first interstitial id contains a '|'. For example "a|b" splits into two parts.
     * The pipe is escaped because split takes a regex.
     */
    public boolean hasInterstitialSplit(Context context) {
        String[] intr = getInterstitialIds(context);
        String id = intr[0];
        String[] parts = id.split("\\|");
        return parts.length > 1;
    }

}
