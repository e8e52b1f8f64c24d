/*
 * A mutable map of the parameters every ad event starts with, all filled in the constructor. It is
 * a raw HashMap, so the values mix types: strings, longs, booleans and whatever the config manager
 * returns. Callers keep adding keys to the same instance afterwards.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

import org.fentavik.SmartManager;
import org.fentavik.config.AppConfigManager;

public final class AdEventParams extends HashMap {

    public AdEventParams(String installDate,
                  long installVersion,
                  String ver,
                  String adType,
                  String feature,
                  String featureSource,
                  String placement,
                  AppConfigManager cm,
                  Context context
    ) {
        put("install_date_UTC", installDate);
        put("install_version", installVersion);
        put("version", ver);
        put("ad_type", adType);
        put("feature", feature);
        put("feature_source", featureSource);
        put("placement", placement);
        // A fixed number, sent the same way under "smart_ver" in ConversionEventParams.
        put("smart_ver", 120L);
        put("mediation_platform", cm.getMediationPlatform(context));
        // The timeout is looked up per ad type, so the same config can give different values for
        // banners and interstitials.
        put("timeout_ms", cm.getLoadTimeoutMs(context, adType));
        put("attribution_country", cm.getAttributionCountry());
        put("ad_config_name", cm.getAdConfigName());
        // Records whether ads are restricted at the moment this event is built, not when it is
        // sent.
        put("cmp_is_used", SmartManager.isAdsRestricted());
    }

}
