/*
 * Callback interface that hands an AdInfo to its implementer through onAdInfo.
 */
package ads;

public interface AdInfoListener {
    void onAdInfo(AdInfo info);
}
