/*
 * Builds the parameter map for a conversion event. Install date, time and version come from the
 * stored ClickData, and the app version string, ad details and impression cost are passed in.
 * install_version is the number recorded in the click data, while version is the caller's current
 * string.
 */
package unnamed;

import java.util.HashMap;

public final class ConversionEventParams extends HashMap {

    public ConversionEventParams(ClickData clickData,
                          String verStr,
                          String adType,
                          String adUnit,
                          String feature,
                          String featureSource,
                          String placement,
                          double costOfImpression) {
        put("install_date_UTC", clickData.installDate);
        put("install_time_UTC", clickData.installTime);
        put("install_version", clickData.appVersion);
        put("version", verStr);
        put("smart_ver", 120L);
        put("ad_type", adType);
        put("ad_unit", adUnit);
        put("feature", feature);
        put("feature_source", featureSource);
        put("placement", placement);
        // Stored as a double, unlike the long and string values above.
        put("cost", costOfImpression);
    }

}
