package unnamed;

import android.app.Activity;

/**
 * An interstitial controller: shows one interstitial per show call. The MAX service binds to its
 * activity (bindActivity), loads on onResume and answers isLoadFinished; the AdMob service names the
 * same steps onAttach, reloadAds and isReady. Each implements its own names.
 */
public interface AdController {
    void show(Activity activity, String feature, String featureSource, String placement,
              boolean ignoreCooldown, int firstDelayMs, int secondDelayMs);

    default void bindActivity(Activity activity) {}

    default void onAttach(Activity activity) {}

    default void onResume() {}

    default void reloadAds() {}

    default boolean isLoadFinished() {
        return false;
    }

    default boolean isReady() {
        return false;
    }
}
