package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import annotations.SerializedKey;

/**
 * Attribution data for one click and install, read and written through the SerializedKey names.
 * Several fields are stored under a different key than their field name, e.g. osName under "os"
 * and subId under "sub".
 */
public class ClickData {

    @SerializedKey("clickID") public String clickId;
    @SerializedKey("externalID") public String externalId;
    @SerializedKey("user") public String userId;
    @SerializedKey("affiliateUser") public String affiliateUser;
    @SerializedKey("campaignID") public String campaignId;

    @SerializedKey("landerID") public String landerId;
    @SerializedKey("offerID") public String offerId;
    @SerializedKey("campaignPath") public String campaignPath;

    @SerializedKey("singularClickId") public String singularClickId;

    @SerializedKey("isp") public String isp;
    @SerializedKey("browser") public String browser;
    @SerializedKey("browserVersion") public String browserVersion;
    @SerializedKey("os") public String osName;
    @SerializedKey("osVersion") public String osVersion;
    @SerializedKey("languageClick") public String languageClick;
    @SerializedKey("language") public String language;
    @SerializedKey("languageIso3") public String languageIso3;
    @SerializedKey("deviceType") public String deviceType;
    @SerializedKey("deviceBrandClick") public String deviceBrandClick;
    @SerializedKey("deviceModelClick") public String deviceModelClick;
    @SerializedKey("deviceBrand") public String deviceBrand;
    @SerializedKey("deviceModel") public String deviceModel;
    @SerializedKey("screenResolution") public String screenResolution;
    @SerializedKey("installId") public String installId;
    @SerializedKey("screenDiagonal") public String screenDiagonal;
    @SerializedKey("testDevice") public boolean testDevice;

    @SerializedKey("utm_source") public String utmSource;
    @SerializedKey("utm_medium") public String utmMedium;
    @SerializedKey("utm_campaign") public String utmCampaign;
    @SerializedKey("utm_term") public String utmTerm;
    @SerializedKey("utm_content") public String utmContent;

    @SerializedKey("gaid") public String gaid;
    @SerializedKey("gaidFilled") public boolean gaidFilled;
    @SerializedKey("androidId") public String androidId;
    @SerializedKey("apiLevel") public int apiLevel;
    @SerializedKey("osRelease") public String osRelease;
    @SerializedKey("osIncremental") public String osIncremental;
    @SerializedKey("osBuildNumber") public String osBuildNumber;
    @SerializedKey("securityPatch") public String securityPatch;
    @SerializedKey("referrerClickTimeSeconds") public long referrerClickTimeSeconds;
    @SerializedKey("installBeginTimeSeconds") public long installBeginTimeSeconds;
    @SerializedKey("tzRawOffset") public int tzRawOffset;
    @SerializedKey("clientInstallDate") public String clientInstallDate;
    @SerializedKey("clientInstallTime") public String clientInstallTime;
    @SerializedKey("installDate") public String installDate;
    @SerializedKey("installTime") public String installTime;
    @SerializedKey("packageName") public String packageName;
    @SerializedKey("appVersion") public long appVersion;
    @SerializedKey("smartVersion") public long smartVersion;

    @SerializedKey("tid") public String tid;
    @SerializedKey("currency") public String currency;
    @SerializedKey("payout") public String payout;
    @SerializedKey("conversionAction") public String conversionAction;
    @SerializedKey("token1") public String token1;
    @SerializedKey("token2") public String token2;
    @SerializedKey("token3") public String token3;
    @SerializedKey("token4") public String token4;
    @SerializedKey("token5") public String token5;
    @SerializedKey("token6") public String token6;
    @SerializedKey("token7") public String token7;
    @SerializedKey("token8") public String token8;
    @SerializedKey("token9") public String token9;
    @SerializedKey("token10") public String token10;
    @SerializedKey("token11") public String token11;
    @SerializedKey("token12") public String token12;
    @SerializedKey("token13") public String token13;
    @SerializedKey("token14") public String token14;
    @SerializedKey("token15") public String token15;

    @SerializedKey("installReferrer") public String installReferrer;
    @SerializedKey("country") public String country;
    @SerializedKey("city") public String city;

    @SerializedKey("network") public String networkName;
    @SerializedKey("source") public String sourceName;
    @SerializedKey("sub") public String subId;

    @SerializedKey("actionsCount") public Integer actionsCount;

    /**
     * True only for a non-null, non-empty tid; an empty string counts as absent.
     */
    public final boolean hasTid() {
        return tid != null && !tid.isEmpty();
    }

    /**
     * Null or empty falls back to "Default", so this never returns null.
     */
    public final String getSource() {
        return (sourceName != null && sourceName.length() != 0) ? sourceName : "Default";
    }

    /**
     * Same fallback as getSource: null or empty gives "Default".
     */
    public final String getNetwork() {
        return (networkName != null && networkName.length() != 0) ? networkName : "Default";
    }

    /**
     * Null or empty gives "YY", so the country entry written by fillTrackingParams is never null.
     */
    public final String getCountry() {
        return (country != null && country.length() != 0) ? country : "YY";
    }

    /**
     * Percent-decodes as UTF-8; null and empty input come back unchanged. Every Java platform
     * supports UTF-8, so the catch is not reached and leaves the input as it was. URLDecoder also
     * turns "+" into a space, e.g. "a+b%20c" becomes "a b c". A malformed escape such as a
     * trailing "%2" throws IllegalArgumentException, which is not caught here.
     */
    public static String decodeUrl(String url) {
        if (url != null && url.length() != 0) {
            try {
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException ex) {
            }
        }
        return url;
    }

    /**
     * Null or empty currency defaults to "USD".
     */
    public final String getCurrency() {
        return (currency != null && currency.length() != 0) ? currency : "USD";
    }

    /**
     * Overwrites fields with the values from source, nulls included, so a field unset in source is
     * cleared here too. source must not be null. actionsCount is the only serialized field not
     * copied, so it keeps this object's value.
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
     * Adds attribution fields to record and returns the same map, replacing entries with the same
     * keys. Network and source go through their getters, so they are "Default" rather than null.
     * city, sub, affiliateUser, network, source and campaignPath are URL-decoded; the ids are put
     * as stored. Map keys differ from the serialized keys, e.g. "clickId" here and "clickID"
     * there.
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

    /**
     * Adds device and install fields to record and returns it; primitives are boxed and null
     * fields become null entries. Three keys differ from the field names: tzRawOffset goes out as
     * "timeZoneRawOffset", isp as "ISP" and osName as "OS". Nothing here is URL-decoded.
     */
    public final HashMap putDeviceInfo(HashMap record) {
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
     * Adds token1 to token15 under their own names, nulls included, and returns record.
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
