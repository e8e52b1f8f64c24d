// Stand-in for SafeDK's Application hook: accepts the call, monitors nothing.
package com.safedk.android.internal;

import android.content.Context;

public final class DexBridge {
    private DexBridge() {}

    public static void appClassOnCreateBefore(Context context) {}
}
