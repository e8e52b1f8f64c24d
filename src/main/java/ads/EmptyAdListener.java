/*
 * AdListener whose load-failure callback does nothing; NativeAdLoader's AdLoader uses it.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class EmptyAdListener extends AdListener {
    public EmptyAdListener() {
        super();
    }

    public final void onAdFailedToLoad(LoadAdError error) {
    }
}
