package unnamed;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Loads the Google advertising id (GAID) off the main thread. Until it is known, and when it
 * cannot be had, the flag is not enabled. Once it is known, AttributionTracker gets to fill it in.
 */
public final class AdIdProvider {
    private static volatile TaggedFlag advertisingId = new TaggedFlag(null, false);

    private AdIdProvider() {}

    public static TaggedFlag getAdvertisingId() {
        return advertisingId;
    }

    public static void loadAdvertisingId(final Application app) {
        new Thread(() -> {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(app);
                String id = info.getId();
                advertisingId = new TaggedFlag(id, id != null);
                AttributionTracker.getInstance(app).updateAdvertisingId(app);
            } catch (Exception e) {
                Log.d("TR@CK_Attribution", "No advertising id: " + e.getMessage());
            }
        }, "AdIdProvider").start();
    }
}
