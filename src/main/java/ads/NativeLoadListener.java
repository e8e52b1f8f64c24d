/*
 * Receives each native ad from the AdLoader and stores it in the first slot of the owner's current
 * batch whose nativeAd is empty. It attaches a NativePaidForwarder for that slot. It then clears
 * the owner's loading flag once the AdLoader reports no more loads, raises remaining by one and
 * notifies the owner's listener.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Iterator;

public final class NativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdLoader owner;

    public NativeLoadListener(NativeAdLoader nativeAdLoader) {
        this.owner = nativeAdLoader;
    }

    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Iterator<NativeAdLoader.NativeSlot> iterator = this.owner.slots.iterator();

        while (iterator.hasNext()) {
            NativeAdLoader.NativeSlot slot = iterator.next();
            if (slot.nativeAd == null) {
                slot.nativeAd = nativeAd;
                if (nativeAd == null) {
                    continue;
                }
                nativeAd.setOnPaidEventListener(new NativePaidForwarder(slot));
                // Each loaded ad fills a single free slot
                break;
            }
        }
        if (!this.owner.loader.isLoading()) {
            this.owner.loading = false;
        }

        // remaining grows by one on every callback, whether or not a free slot was found.
        this.owner.remaining =  this.owner.getRemaining() + 1;
        if (this.owner.listener != null) {
            this.owner.listener.onNativeAdLoaded();
        }
    }
}
