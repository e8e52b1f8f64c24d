package setup;

import android.app.Application;
import android.util.Log;

/**
 * Runs first in SmartManager.init, before any SDK starts.
 */
public final class AppSetup {
    private AppSetup() {}

    public static void prepare(Application app) {
        Log.d("TR@CK_App", "Preparing " + app.getPackageName());
    }
}
