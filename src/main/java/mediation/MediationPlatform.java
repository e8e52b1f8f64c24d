package mediation;

/**
 * The ad mediation SmartManager starts: AdMob (SMART), AppLovin MAX, CAS or none.
 */
public enum MediationPlatform {
    SMART("smart", "AdMob"),
    MAX("max", "AppLovin"),
    CAS("cas", "CAS"),
    NONE("none", "None");

    private final String key;
    private final String platformName;

    MediationPlatform(String key, String platformName) {
        this.key = key;
        this.platformName = platformName;
    }

    public String getKey() {
        return key;
    }

    public String getPlatformName() {
        return platformName;
    }

    /** The platform with the given key, or null. */
    public static MediationPlatform fromKey(String key) {
        for (MediationPlatform p : values()) {
            if (p.key.equalsIgnoreCase(key)) {
                return p;
            }
        }
        return null;
    }
}
