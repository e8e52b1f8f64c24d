package org.fentavik;

import android.app.Application;
import android.util.Log;

/**
 * Push set-up. Push messages reach the app through AppMetrica Push (activated in SmartManager.init);
 * no Firebase Messaging transport is part of this build, so initialize only records the app.
 */
public class FirebaseMessagingMasterService {
    public static Application application;

    public static void initialize(Application app) {
        application = app;
        Log.d("TR@CK_App", "Push set up for " + app.getPackageName());
    }
}
