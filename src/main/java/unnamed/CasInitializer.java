package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Starts CAS.AI mediation. No CAS SDK is part of this build (no registry serves it): the start
 * ends at once and the callback runs on the main thread, as after a real start, with no ads.
 */
public final class CasInitializer {
    private CasInitializer() {}

    public static void initialize(Application app, String casId, Runnable onInitialized) {
        Log.d("TR@CK_App", "CAS start for " + casId);
        new Handler(Looper.getMainLooper()).post(onInitialized);
    }
}
