/*
 * Loads one AdMob banner per configured id and, once every request has finished, shows the first
 * slot whose ad loaded. The constructor builds a BannerSlot per id, attaches a BannerAdListener
 * and a BannerPaidForwarder to each AdView and starts all loads. Each listener callback marks its
 * slot ready and calls tryShow, which waits until all slots are ready. It then passes the chosen
 * AdView, or null, to the BannerListener and dispatches an AdShowEvent. When
 * SmartManager.mediationNoneSelected or analyticsEnabled is set, the constructor leaves banners
 * null and tryShow returns at once.
 */
package ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.fentavik.SmartManager;

import unnamed.AdRevenueTracker;
import unnamed.AdSettings;
import unnamed.AdShowEvent;
import unnamed.AttributionTracker;
import unnamed.ClickData;
import unnamed.TestAdRequests;

import analytics.AdEventTracker;

public class BannerAdLoader {
    public final BannerListener listener;
    public final AdSize adSize;
    public BannerSlot[] banners;
    public final Context context;
    public final String logTag;
    /**
     * Filled from ClickData installDate and appVersion when a banner is shown, then passed to the
     * next AdShowEvent; they are null and 0 until the first show.
     */
    public String lastAdType;
    public long lastAdValue;
    public final String adType;
    public final String adTag;
    public final String placement;

    /**
     * Per-id state: ready means the load finished either way, and shown means it finished with an
     * ad; revenue, adKey and timestamp come from the configured id string.
     */
    public final class BannerSlot {
        public final AdView view;
        public boolean ready = false;
        public boolean shown = false;
        public String adKey;
        public double revenue = 0.0;
        public long timestamp = 0;
        // Loader that owns this slot
        public final BannerAdLoader owner = BannerAdLoader.this;

        public BannerSlot(Context context) {
            this.view = new AdView(context);
        }
    }

    public BannerAdLoader(Context context, String logTag, int backgroundColor,
            AdSize adSize, String adType, String adTag, String placement, BannerListener listener) {
        this.context = context;
        this.adSize = adSize;
        this.logTag = logTag;
        this.adType = adType;
        this.adTag = adTag;
        this.placement = placement;
        this.listener = listener;
        // With either flag set the loader keeps its settings, but banners stays null and no ad is
        // requested.
        if (SmartManager.mediationNoneSelected || SmartManager.analyticsEnabled) {
            return;
        }
        AdSettings ads = AttributionTracker.getInstance(context).getAdParams();
        // SMART_BANNER uses the getBannerIds list and any other size uses getBannersBigIds; the
        // slot count equals that list's length.
        String[] bannerIds = adSize == AdSize.SMART_BANNER ? ads.getBannerIds(context)
                : ads.getBannersBigIds(context);
        this.banners = new BannerSlot[bannerIds.length];
        for (int index = 0; index < bannerIds.length; index++) {
            BannerSlot bs = new BannerSlot(context);
            AdView view = bs.view;
            view.setVisibility(View.GONE);
            view.setBackgroundColor(backgroundColor);
            view.setAdSize(adSize);
            // Each id has the form "unit|revenue", with the unit written as "key/timestamp". For
            // "k/42|1.5" the view gets ad unit "k/42", adKey "k", timestamp 42 and revenue 1.5. A
            // unit without "/" throws ArrayIndexOutOfBoundsException and a non-numeric timestamp
            // throws NumberFormatException, and both escape the constructor.
            String[] idArray = bannerIds[index].split("\\|");
            String fullId = bannerIds[index];
            String adUnitWithTimestamp = idArray[0];
            String[] unitParts = adUnitWithTimestamp.split("/");
            bs.adKey = unitParts[0];
            bs.timestamp = Long.parseLong(unitParts[1]);
            bs.view.setAdUnitId(adUnitWithTimestamp);
            bs.view.setOnPaidEventListener(new BannerPaidForwarder(bs, adUnitWithTimestamp));
            // A revenue part that is missing or not a number leaves revenue at 0.0.
            if (idArray.length > 1)
                try {
                    bs.revenue = Double.parseDouble(idArray[1]);
                    String unitPart = idArray[0];
                } catch (NumberFormatException ignored) {
                    String revenuePart = idArray[1];
                    String unitPart = idArray[0];
                }
            else {
                String unitPart = idArray[0];
            }
            view.setAdListener(new BannerAdListener(this, bs, context, view));
            this.banners[index] = bs;
        }
        // Each slot is checked before its own load starts, so shown is still false and every slot
        // requests an ad. ready stays false until that slot's listener fires, which keeps tryShow
        // waiting for the slowest request.
        for (BannerSlot slot : this.banners) {
            if (slot.shown) {
                slot.ready = true;
            } else {
                slot.ready = false;
                slot.view.loadAd(TestAdRequests.createAdRequest(context));
            }
        }
    }

    /**
     * Called from every BannerAdListener callback, and calls made before all slots are ready
     * return without effect. Example: with three slots where #1 failed and #2 and #3 loaded, the
     * final callback picks #2, logs "Show banner #2 - …" and hands #2's AdView to the listener.
     */
    public final void tryShow(BannerSlot slot) {
        String unitId = slot.view.getAdUnitId();
        if (SmartManager.mediationNoneSelected || SmartManager.analyticsEnabled)
            return;
        BannerSlot[] slots = this.banners;
        for (BannerSlot banner : slots) {
            if (!banner.ready) {
                return;
            }
        }
        String adType2 = adSize == AdSize.SMART_BANNER ? "BSMA" : "BMED";

        // The event is built with lastAdType and lastAdValue from the previous show, before this
        // round overwrites them.
        AdShowEvent event = new AdShowEvent(this.context, this.logTag, lastAdType,
                lastAdValue, adType2, this.adType, this.adTag, this.placement);
        // A 1-based position in banners, used only in the log line.
        int index = 1;
        slots = this.banners;
        for (BannerSlot banner : slots) {
            if (banner.shown) {
                AttributionTracker tracker = AttributionTracker.getInstance(this.context);
                AdSettings adParams = tracker.getAdParams();
                ClickData clickData = tracker.getInstallInfo(true);
                String currency = clickData.getCurrency();
                String country = clickData.getCountry();
                String network = clickData.getNetwork();
                String source = clickData.getSource();
                String subId = clickData.subId;
                this.lastAdType = clickData.installDate;
                this.lastAdValue = clickData.appVersion;
                // trackAdOpened runs only when hasInterstitialSplit is true; the "BannerShow"
                // event and the debug log are sent in either case.
                boolean isSplit = adParams.hasInterstitialSplit(this.context);
                String splitLog = "Show banner #" + index + " - " + banner.view.getAdUnitId() + " from " + country
                        + " [" + network + ", " + source + ", " + subId + "]";
                Log.d(this.logTag, splitLog);
                AdEventTracker.logEvent(this.context, "BannerShow", "ad_unit", banner.view.getAdUnitId());
                if (isSplit) {
                    adType2 = adSize == AdSize.SMART_BANNER ? "BSMA" : "BMED";
                    AdRevenueTracker.trackAdOpened(this.context, banner.view.getAdUnitId(), banner.adKey,
                            banner.timestamp, banner.revenue, adType2, this.adType, this.adTag, this.placement, clickData, "AdMob");
                }
                AdView adView = banner.view;
                if (!SmartManager.mediationNoneSelected && !SmartManager.analyticsEnabled) {
                    if (this.listener != null) {
                        this.listener.onBannerLoaded(adView);
                    }
                }
                // The first shown slot in array order wins, and the method returns before looking
                // at later slots.
                event.setSuccess(true);
                event.dispatchShow();
                return;
            }
            ++index;
        }
        // No slot loaded an ad, so the event reports failure and the listener receives null.
        event.setSuccess(false);
        event.dispatchShow();
        if (SmartManager.mediationNoneSelected || SmartManager.analyticsEnabled)
            return;
        if (this.listener != null) {
            this.listener.onBannerLoaded(null);
        }
    }
}
