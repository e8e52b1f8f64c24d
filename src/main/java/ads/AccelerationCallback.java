package ads;

/**
 * Told when the interstitial around an acceleration has closed or failed, so the screen goes on.
 */
public interface AccelerationCallback {
    void onAccelerationFinished(AccelerationResult result);
}
