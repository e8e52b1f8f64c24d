// Stand-in for the Singular attribution SDK: calls are accepted; nothing goes over the network and no link resolves.
package com.singular.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class Singular {
    private Singular() {}

    public static boolean init(Context context, SingularConfig config) {
        return true;
    }

    public static boolean customRevenue(String eventName, String currency, double amount, Map<String, Object> attributes) {
        Log.d("Singular", "revenue " + eventName + " " + amount + " " + currency);
        return true;
    }
}
