/*
 * Callback that receives the banner AdView chosen by BannerAdLoader, or null when none loaded.
 */
package ads;

import com.google.android.gms.ads.AdView;

public interface BannerListener {
    void onBannerLoaded(AdView view);
}
