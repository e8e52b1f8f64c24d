/*
 * A Gson-mapped attribution record holding click and campaign identifiers, device and OS details,
 * install times, UTM values, tokens and location. The getters replace empty values with defaults.
 * copyFrom overwrites this object from another one. The three put methods write groups of fields
 * into a caller's map under their own key names and return the same map, so they can be chained.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public class ClickData {

    /**
     * Click and campaign identifiers. fillTrackingParams writes them under keys that differ from
     * the JSON names, e.g. "clickID" becomes "clickId".
     */
    @SerializedName("clickID") public String clickId;
    @SerializedName("externalID") public String externalId;
    @SerializedName("user") public String userId;
    @SerializedName("affiliateUser") public String affiliateUser;
    @SerializedName("campaignID") public String campaignId;

    @SerializedName("landerID") public String landerId;
    @SerializedName("offerID") public String offerId;
    @SerializedName("campaignPath") public String campaignPath;

    @SerializedName("singularClickId") public String singularClickId;

    /**
     * The fields ending in "Click" sit next to same-named fields without the suffix, and both are
     * copied and written separately.
     */
    @SerializedName("isp") public String isp;
    @SerializedName("browser") public String browser;
    @SerializedName("browserVersion") public String browserVersion;
    @SerializedName("os") public String osName;
    @SerializedName("osVersion") public String osVersion;
    @SerializedName("languageClick") public String languageClick;
    @SerializedName("language") public String language;
    @SerializedName("languageIso3") public String languageIso3;
    @SerializedName("deviceType") public String deviceType;
    @SerializedName("deviceBrandClick") public String deviceBrandClick;
    @SerializedName("deviceModelClick") public String deviceModelClick;
    @SerializedName("deviceBrand") public String deviceBrand;
    @SerializedName("deviceModel") public String deviceModel;
    @SerializedName("screenResolution") public String screenResolution;
    @SerializedName("installId") public String installId;
    @SerializedName("screenDiagonal") public String screenDiagonal;
    /**
     * A primitive, so it reads false when the JSON leaves it out.
     */
    @SerializedName("testDevice") public boolean testDevice;

    /**
     * UTM values are copied by copyFrom but not written by any of the put methods.
     */
    @SerializedName("utm_source") public String utmSource;
    @SerializedName("utm_medium") public String utmMedium;
    @SerializedName("utm_campaign") public String utmCampaign;
    @SerializedName("utm_term") public String utmTerm;
    @SerializedName("utm_content") public String utmContent;

    @SerializedName("gaid") public String gaid;
    @SerializedName("gaidFilled") public boolean gaidFilled;
    @SerializedName("androidId") public String androidId;
    @SerializedName("apiLevel") public int apiLevel;
    @SerializedName("osRelease") public String osRelease;
    @SerializedName("osIncremental") public String osIncremental;
    @SerializedName("osBuildNumber") public String osBuildNumber;
    @SerializedName("securityPatch") public String securityPatch;
    /**
     * Long seconds. They default to 0 when absent.
     */
    @SerializedName("referrerClickTimeSeconds") public long referrerClickTimeSeconds;
    @SerializedName("installBeginTimeSeconds") public long installBeginTimeSeconds;
    @SerializedName("tzRawOffset") public int tzRawOffset;
    /**
     * The client and server install date/time pairs are kept separately. ConversionEventParams
     * reads installDate and installTime.
     */
    @SerializedName("clientInstallDate") public String clientInstallDate;
    @SerializedName("clientInstallTime") public String clientInstallTime;
    @SerializedName("installDate") public String installDate;
    @SerializedName("installTime") public String installTime;
    @SerializedName("packageName") public String packageName;
    /**
     * Used by ConversionEventParams as "install_version".
     */
    @SerializedName("appVersion") public long appVersion;
    @SerializedName("smartVersion") public long smartVersion;

    @SerializedName("tid") public String tid;
    @SerializedName("currency") public String currency;
    @SerializedName("payout") public String payout;
    /**
     * AdShowEvent compares this with "ShowInterstitial" to decide whether to fire the conversion
     * on an interstitial impression.
     */
    @SerializedName("conversionAction") public String conversionAction;
    /**
     * Fifteen free-form tokens, written as is by putTokens.
     */
    @SerializedName("token1") public String token1;
    @SerializedName("token2") public String token2;
    @SerializedName("token3") public String token3;
    @SerializedName("token4") public String token4;
    @SerializedName("token5") public String token5;
    @SerializedName("token6") public String token6;
    @SerializedName("token7") public String token7;
    @SerializedName("token8") public String token8;
    @SerializedName("token9") public String token9;
    @SerializedName("token10") public String token10;
    @SerializedName("token11") public String token11;
    @SerializedName("token12") public String token12;
    @SerializedName("token13") public String token13;
    @SerializedName("token14") public String token14;
    @SerializedName("token15") public String token15;

    @SerializedName("installReferrer") public String installReferrer;
    @SerializedName("country") public String country;
    @SerializedName("city") public String city;

    /**
     * Read through getNetwork and getSource, which substitute "Default" for null or empty values.
     */
    @SerializedName("network") public String networkName;
    @SerializedName("source") public String sourceName;
    @SerializedName("sub") public String subId;

    /**
     * A boxed Integer, so it is null when absent. It is the only field copyFrom leaves untouched.
     */
    @SerializedName("actionsCount") public Integer actionsCount;

    /**
     * True only for a non-null, non-empty tid.
     */
    public final boolean hasTid() {
        return tid != null && !tid.isEmpty();
    }

    public final String getSource() {
        return (sourceName != null && sourceName.length() != 0) ? sourceName : "Default";
    }

    public final String getNetwork() {
        return (networkName != null && networkName.length() != 0) ? networkName : "Default";
    }

    /**
     * Returns "YY" for a null or empty country.
     */
    public final String getCountry() {
        return (country != null && country.length() != 0) ? country : "YY";
    }

    /**
     * Returns null or empty input unchanged. Otherwise it URL-decodes as UTF-8, so "New%20York"
     * and "New+York" both become "New York". A malformed escape makes URLDecoder throw
     * IllegalArgumentException, which is not caught here.
     */
    public static String decodeUrl(String url) {
        if (url != null && url.length() != 0) {
            try {
                // UTF-8 is always supported, so the empty catch below only satisfies the checked
                // exception.
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException ex) {
            }
        }
        return url;
    }

    public final String getCurrency() {
        return (currency != null && currency.length() != 0) ? currency : "USD";
    }

    /**
     * Overwrites every field except actionsCount with the source's value, nulls included. A null
     * source throws NullPointerException on the first line.
     */
    public final void copyFrom(ClickData source) {
        installId = source.installId;
        testDevice = source.testDevice;
        gaid = source.gaid;
        gaidFilled = source.gaidFilled;
        androidId = source.androidId;
        apiLevel = source.apiLevel;
        osRelease = source.osRelease;
        osIncremental = source.osIncremental;
        osBuildNumber = source.osBuildNumber;
        securityPatch = source.securityPatch;
        referrerClickTimeSeconds = source.referrerClickTimeSeconds;
        installBeginTimeSeconds = source.installBeginTimeSeconds;
        tzRawOffset = source.tzRawOffset;
        clientInstallDate = source.clientInstallDate;
        clientInstallTime = source.clientInstallTime;
        installDate = source.installDate;
        installTime = source.installTime;
        packageName = source.packageName;
        appVersion = source.appVersion;
        smartVersion = source.smartVersion;
        tid = source.tid;
        currency = source.currency;
        payout = source.payout;
        conversionAction = source.conversionAction;

        languageClick = source.languageClick;
        language = source.language;
        languageIso3 = source.languageIso3;
        country = source.country;
        city = source.city;

        networkName = source.networkName;
        sourceName = source.sourceName;
        subId = source.subId;
        clickId = source.clickId;
        externalId = source.externalId;
        userId = source.userId;
        affiliateUser = source.affiliateUser;
        campaignId = source.campaignId;
        landerId = source.landerId;
        offerId = source.offerId;
        campaignPath = source.campaignPath;

        singularClickId = source.singularClickId;
        isp = source.isp;
        browser = source.browser;
        browserVersion = source.browserVersion;
        osName = source.osName;
        osVersion = source.osVersion;

        deviceType = source.deviceType;
        deviceBrandClick = source.deviceBrandClick;
        deviceModelClick = source.deviceModelClick;
        deviceBrand = source.deviceBrand;
        deviceModel = source.deviceModel;
        screenResolution = source.screenResolution;
        screenDiagonal = source.screenDiagonal;

        utmSource = source.utmSource;
        utmMedium = source.utmMedium;
        utmCampaign = source.utmCampaign;
        utmTerm = source.utmTerm;
        utmContent = source.utmContent;

        token1 = source.token1;
        token2 = source.token2;
        token3 = source.token3;
        token4 = source.token4;
        token5 = source.token5;
        token6 = source.token6;
        token7 = source.token7;
        token8 = source.token8;
        token9 = source.token9;
        token10 = source.token10;
        token11 = source.token11;
        token12 = source.token12;
        token13 = source.token13;
        token14 = source.token14;
        token15 = source.token15;
        installReferrer = source.installReferrer;
    }

    /**
     * Network and source get their defaults before decoding, so a null network is written as
     * "Default". Country is defaulted but not decoded, and tid and the id fields are written raw.
     */
    public final HashMap fillTrackingParams(HashMap record) {
        record.put("tid", tid);
        record.put("country", getCountry());
        record.put("city", decodeUrl(city));

        record.put("network", decodeUrl(getNetwork()));
        record.put("source", decodeUrl(getSource()));
        record.put("sub", decodeUrl(subId));

        record.put("clickId", clickId);
        record.put("externalId", externalId);
        record.put("user", userId);
        record.put("affiliateUser", decodeUrl(affiliateUser));
        record.put("campaignId", campaignId);

        record.put("landerId", landerId);
        record.put("offerId", offerId);
        record.put("campaignPath", decodeUrl(campaignPath));

        return record;
    }

    public final HashMap putDeviceInfo(HashMap record) {
        // Some keys are renamed here: isp becomes "ISP", osName becomes "OS" and tzRawOffset
        // becomes "timeZoneRawOffset". No value is decoded.
        record.put("ISP", isp);
        record.put("browser", browser);
        record.put("browserVersion", browserVersion);
        record.put("OS", osName);
        record.put("osVersion", osVersion);

        record.put("languageClick", languageClick);
        record.put("language", language);
        record.put("deviceType", deviceType);
        record.put("deviceBrandClick", deviceBrandClick);
        record.put("deviceModelClick", deviceModelClick);
        record.put("deviceBrand", deviceBrand);
        record.put("deviceModel", deviceModel);
        record.put("screenResolution", screenResolution);
        record.put("screenDiagonal", screenDiagonal);
        record.put("installId", installId);
        record.put("testDevice", testDevice);

        record.put("gaid", gaid);
        record.put("gaidFilled", gaidFilled);
        record.put("androidId", androidId);
        record.put("apiLevel", apiLevel);
        record.put("osRelease", osRelease);
        record.put("osIncremental", osIncremental);
        record.put("osBuildNumber", osBuildNumber);
        record.put("securityPatch", securityPatch);
        record.put("referrerClickTimeSeconds", referrerClickTimeSeconds);
        record.put("installBeginTimeSeconds", installBeginTimeSeconds);
        record.put("timeZoneRawOffset", tzRawOffset);

        record.put("installReferrer", installReferrer);

        return record;
    }

    /**
     * Null tokens are stored as null values, which HashMap allows, so the keys are always present.
     */
    public final HashMap putTokens(HashMap record) {
        record.put("token1", token1);
        record.put("token2", token2);
        record.put("token3", token3);
        record.put("token4", token4);
        record.put("token5", token5);
        record.put("token6", token6);
        record.put("token7", token7);
        record.put("token8", token8);
        record.put("token9", token9);
        record.put("token10", token10);
        record.put("token11", token11);
        record.put("token12", token12);
        record.put("token13", token13);
        record.put("token14", token14);
        record.put("token15", token15);
        return record;
    }

}
