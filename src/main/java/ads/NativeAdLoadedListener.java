/*
 * Callback that NativeLoadListener invokes once for each native ad that arrives.
 */
package ads;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded();
}
