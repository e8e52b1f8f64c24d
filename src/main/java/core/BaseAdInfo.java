package core;

/**
 * What an ad report names: the feature, its source and the ad view or outcome.
 */
public class BaseAdInfo {
    public String name;
    public String adType;
    public String adView;

    public BaseAdInfo(String name, String adType, String adView) {
        this.name = name;
        this.adType = adType;
        this.adView = adView;
    }
}
