/*
 * Raw HashMap of install attributes from ClickData, plus the caller's version string and a fixed
 * smart_ver of 120.
 */
package unnamed;

import java.util.HashMap;

public final class InstallInfoMap extends HashMap {
    public InstallInfoMap(ClickData clickData, String version) {
        put("install_date_UTC", clickData.installDate);
        put("install_time_UTC", clickData.installTime);
        put("install_version", clickData.appVersion);
        put("version", version);
        put("smart_ver", 120L);
    }
}
