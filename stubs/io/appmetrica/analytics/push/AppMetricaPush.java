// Stand-in for AppMetrica Push: activation is accepted; no push transport exists here.
package io.appmetrica.analytics.push;

import android.content.Context;

public final class AppMetricaPush {
    private AppMetricaPush() {}

    public static void activate(Context context) {}
}
