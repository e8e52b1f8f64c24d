package ads;

/**
 * What an interstitial shown around an acceleration ended with.
 */
public class AccelerationResult {
    public final AdInfo info;

    public AccelerationResult(AdInfo info) {
        this.info = info;
    }
}
