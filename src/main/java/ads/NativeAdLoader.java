/*
 * Loads batches of AdMob native ads into NativeSlots and hands them out one at a time. load
 * destroys the previous batch's unused ads, creates count empty slots and asks the AdLoader for
 * count ads. NativeLoadListener fills free slots as ads arrive and raises remaining. takeAd marks
 * a filled slot used, reports the open to AdRevenueTracker and lowers remaining. With
 * SmartManager.mediationNoneSelected or gdprFlag set, no AdLoader is built and load does nothing.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;

import org.fentavik.SmartManager;

import unnamed.AdRevenueTracker;
import unnamed.AttributionTracker;
import unnamed.ClickData;
import unnamed.TestAdRequests;

public class NativeAdLoader implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public Activity activity;
    /**
     * True from load until NativeLoadListener sees that the AdLoader has stopped loading.
     */
    public boolean loading = false;
    public AdLoader loader;
    public NativeAdLoadedListener listener;
    /**
     * Count of loaded ads not yet taken or discarded; NativeLoadListener raises it, and takeAd and
     * load lower it.
     */
    public int remaining = 0;
    public ArrayList<NativeSlot> slots;
    public final String unitId;

    public final class NativeSlot {
        public boolean used = false;
        public long timestamp = 0;

        public NativeAd nativeAd;
        public String placement;
        public String requestId;
        public String extra;
        public final String rawId;
        public final String adUnitId;
        // Loader that owns this slot
        public final NativeAdLoader owner = NativeAdLoader.this;

        /**
         * A rawId of "k/42" gives adUnitId "k" and timestamp 42; a rawId without "/" throws
         * ArrayIndexOutOfBoundsException inside load, before loadAds runs.
         */
        public NativeSlot(String rawId) {
            String[] split = rawId.split("/");
            this.rawId = rawId;
            this.adUnitId = split[0];
            this.timestamp = Long.parseLong(split[1]);
        }

    }

    public int getRemaining() {
        return this.remaining;
    }

    public NativeAdLoader(Activity activity) {
        this.activity = activity;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        // Takes the first native id up to "|", for example "k/42" from "k/42|1.5"; the AdLoader
        // and every slot use it. An empty id list throws here.
        this.unitId = AttributionTracker.getInstance(activity).getAdParams().getNativeIds(activity)[0].split("\\|")[0];
        if (!SmartManager.mediationNoneSelected && !SmartManager.gdprFlag) {
            // EmptyAdListener ignores failed requests, so they neither reach the listener nor
            // change remaining.
            this.loader = new AdLoader.Builder(activity, unitId).forNativeAd(new NativeLoadListener(this))
                    .withAdListener(new EmptyAdListener())
                    .withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        }
    }

    public void load(int count, NativeAdLoadedListener listener) {
        if (!SmartManager.mediationNoneSelected && !SmartManager.gdprFlag) {
            AdLoader adLoader = this.loader;
            if (adLoader != null) {
                this.loading = true;
                this.listener = listener;
                // Unused loaded ads from the last batch are destroyed and subtracted from
                // remaining; ads already taken are left to the caller of takeAd.
                if (this.slots != null) {
                    for (NativeSlot slot : slots) {
                        if (slot.nativeAd != null && !slot.used) {
                            slot.nativeAd.destroy();
                            this.remaining--;
                        }
                    }
                }
                // The slot list must be in place before loadAds, because NativeLoadListener fills
                // this list as ads arrive.
                this.slots = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    slots.add(new NativeSlot(this.unitId));
                }
                adLoader.loadAds(TestAdRequests.createAdRequest(this.activity), count);
            }
        }
    }

    /**
     * Returns the ad in the first loaded, unused slot, or null when remaining is 0 or no such slot
     * exists. Before the first load remaining is 0, so the method returns before reading the null
     * slot list.
     */
    public NativeAd takeAd(String placement, String requestId, String extra) {
        if (this.remaining <= 0) {
            return null;
        }
        for (NativeSlot slot : slots) {
            if (slot.nativeAd != null && !slot.used) {
                slot.used = true;
                slot.placement = placement;
                slot.requestId = requestId;
                slot.extra = extra;
                ClickData install = AttributionTracker.getInstance(this.activity).getInstallInfo(true);
                // Native opens pass revenue 0.0 and type "NATI". Placement, requestId and extra go
                // in the positions the banner path uses for adType, adTag and placement.
                AdRevenueTracker.trackAdOpened(this.activity, slot.rawId, slot.adUnitId, slot.timestamp, 0.0d, "NATI", placement, requestId, extra, install, "AdMob");
                this.remaining--;
                return slot.nativeAd;
            }
        }
        return null;
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    /**
     * Only the Activity given at construction triggers cleanup; the loader then stops receiving
     * lifecycle callbacks and destroys every held ad, used or not.
     */
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            this.activity = null;
            if (this.slots != null) {
                for (NativeSlot slot : slots) {
                    if (slot.nativeAd != null) {
                        slot.nativeAd.destroy();
                    }
                }
            }
        }
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }
}
