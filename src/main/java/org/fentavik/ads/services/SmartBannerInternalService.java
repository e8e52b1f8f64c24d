/*
 * Bound Android service that hands every binding client the same empty LocalBinder and otherwise
 * only logs lifecycle events. Its static registry map and currentActivity slot are shared across
 * the whole process, and destroying the service clears currentActivity.
 */
package org.fentavik.ads.services;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.util.HashMap;

public class SmartBannerInternalService extends Service {
    public final static HashMap registry = new HashMap();
    public static Activity currentActivity = null;

    @Override
    public IBinder onBind(Intent arg) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning false means the system will not call onRebind when clients bind again.
        return false;
    }

    public class LocalBinder extends Binder {
    }

    public final LocalBinder binder = new LocalBinder();


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("SmartBannerAdService", "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.d("SmartBannerAdService", "Service destroy");
        currentActivity = null;
    }
}
