package version;

import com.google.gson.annotations.SerializedName;

/**
 * The app versions the app's server names: the latest (recommended) and the lowest that may still
 * run (required).
 */
public class VersionInfo {
    @SerializedName("recommendedVersion")
    public final int latestVersion;

    @SerializedName("requiredVersion")
    public final int requiredVersion;

    public VersionInfo(int recommendedVersion, int requiredVersion) {
        this.latestVersion = recommendedVersion;
        this.requiredVersion = requiredVersion;
    }

    public int recommendedVersion() {
        return latestVersion;
    }

    public int requiredVersion() {
        return requiredVersion;
    }
}
