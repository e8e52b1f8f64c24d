// Stand-in for SafeDK's logger (the SDK-monitor hooks it injects into startActivity calls): logs to logcat.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
