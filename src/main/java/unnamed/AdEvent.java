/*
 * Base for ad analytics events. The constructor builds one shared AdEventParams map from the
 * install data, the current app version code and the config manager, then adds "max_country" only
 * when the mediation platform is MAX. Subclasses keep adding entries to params and then send it.
 * The static helper turns a millisecond span into whole seconds for the coarse duration fields.
 */
package unnamed;

import android.content.Context;

import mediation.MediationPlatform;
import org.fentavik.config.AppConfigManager;
import org.fentavik.version.AppVersionManager;

public abstract class AdEvent {

    public final Context context;
    public final String logTag;
    public final String adType;
    public final AdEventParams params;

    public AdEvent(Context context,
            String logTag,
            String installDate,
            long installVersion,
            String adType,
            String feature,
            String featureSource,
            String placement) {
        this.context = context;
        this.logTag = logTag;
        this.adType = adType;

        // The version code is turned into a decimal string, e.g. 120345 becomes "120345", and
        // stored under "version", while installVersion stays a number.
        AppVersionManager avm = AppVersionManager.Companion.getInstance(context);

        String verStr = Long.valueOf(avm.getAppVersionCode()).toString();
        AppConfigManager cm = AppConfigManager.Companion.getInstance();
        params = new AdEventParams(installDate, installVersion, verStr, adType, feature,
                featureSource, placement, cm, context);
        if (cm.getMediationPlatform(context) == MediationPlatform.MAX)
            params.put("max_country", cm.getMaxCountry());
    }

    /**
     * Returns 0 when |millis| < 100. Otherwise it rounds away from zero and clamps to ±20. For
     * example 150 gives ceil(0.15) = 1, 1500 gives 2, -2500 gives floor(-2.5) = -3, and 25000 is
     * capped at 20.
     */
    public static int millisToClampedSeconds(long millis) {
        if (millis > -100 && millis < 100)
            return 0;
        int maxSeconds = 20;
        if (millis > 0)
            return (int) Math.min(Math.ceil(millis / 1000.0), maxSeconds);
        else
            return (int) Math.max(Math.floor(millis / 1000.0), -maxSeconds);
    }

}
