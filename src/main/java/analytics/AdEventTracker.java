/*
 * Every overload ends in logEvent(Context, String, Map). That method checks the enabled switch,
 * copies the parameters into a new map, writes the event to the debug log and reports it to
 * AppMetrica. The key-value overloads build their map through pairs, which reads its arguments two
 * at a time. The overloads without a context pass a null Context. flush and flushEvents both ask
 * AppMetrica to send its buffered events now.
 */
package analytics;

import android.content.Context;
import android.util.Log;

import io.appmetrica.analytics.AppMetrica;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's event log: each event goes to AppMetrica with its parameters; flush sends the buffer.
 * The app's screens and the SDK layer call it under several method names; they all log the same
 * way. Non-final with static members, as AdRevenueTracker and AdTrackingHelper extend it.
 */
public class AdEventTracker {
    private static final String TAG = "TR@CK_Events";

    /** Event logging on or off, for the whole app. */
    public static boolean enabled = true;

    public static void logEvent(Context context, String name, Map<String, ?> params) {
        // With the switch off, an event is dropped completely: it is neither written to the log
        // nor reported.
        if (!enabled) {
            return;
        }
        // A null map becomes an empty one. In either case the map reported is a new one, not the
        // caller's own, and its value type is widened to Object.
        Map<String, Object> attributes = params == null ? new HashMap<>() : new HashMap<>(params);
        Log.d(TAG, name + " " + attributes);
        AppMetrica.reportEvent(name, attributes);
    }

    public static void flush() {
        // Sends the events AppMetrica has buffered without waiting for its own schedule.
        AppMetrica.sendEventsBuffer();
    }

    public static void flushEvents() {
        flush();
    }

    /**
     * Keys and values pair in order: ("a", 1, "b", 2) gives {a=1, b=2}. The loop needs i + 1 in
     * range, so an odd trailing argument is dropped. Keys go through String.valueOf, so a null key
     * becomes "null", and a repeated key keeps its last value.
     */
    private static Map<String, Object> pairs(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }

    public static void logEvent(Context context, String name) {
        logEvent(context, name, pairs());
    }

    public static void logEvent(Context context, String name, String key, Object value) {
        logEvent(context, name, pairs(key, value));
    }

    public static void logEvent(Context context, String name, String key1, Object value1, String key2, Object value2) {
        logEvent(context, name, pairs(key1, value1, key2, value2));
    }

    /**
     * The cast picks the Map overload; a bare null would also fit logEvent(String, String, Object)
     * and make the call ambiguous.
     */
    public static void logEvent(String name) {
        logEvent((Context) null, name, pairs());
    }

    public static void logEvent(String name, String key, Object value) {
        logEvent((Context) null, name, pairs(key, value));
    }

    public static void logEventTwoParams(String name, String key1, Object value1, String key2, Object value2) {
        logEvent((Context) null, name, pairs(key1, value1, key2, value2));
    }

    public static void logEventWithoutParams(Context context, String name) {
        logEvent(context, name);
    }

    public static void logEventParams(Context context, String name, Map<String, ?> params) {
        logEvent(context, name, params);
    }

    public static void logEventWithData(Context context, String name, Map<String, ?> params) {
        logEvent(context, name, params);
    }

    public static void logEventWithValue(Context context, String name, String key, Object value) {
        logEvent(context, name, pairs(key, value));
    }

    public static void logEventWithParam(Context context, String name, String key, Object value) {
        logEvent(context, name, pairs(key, value));
    }

    public static void logEventWithParams(Context context, String name, String key1, Object value1, String key2, Object value2) {
        logEvent(context, name, pairs(key1, value1, key2, value2));
    }

    public static void logDetailedEvent(Context context, String name, String key1, Object value1, String key2, Object value2, String key3, Object value3) {
        logEvent(context, name, pairs(key1, value1, key2, value2, key3, value3));
    }

    /**
     * A screen view becomes a "Screen" event, with the screen stored under "name".
     */
    public static void logScreen(Context context, String screen) {
        logEvent(context, "Screen", pairs("name", screen));
    }

    public static void track(String name) {
        logEvent((Context) null, name, pairs());
    }

    public static void track(Context context, String name) {
        logEvent(context, name, pairs());
    }

    public static void trackFlag(Context context, String name, boolean flag) {
        // The flag is boxed to a Boolean and stored under "value".
        logEvent(context, name, pairs("value", flag));
    }

    public static void trackEvent(Context context, String name) {
        logEvent(context, name, pairs());
    }

    public static void trackEvent(Context context, String name, Map<String, ?> params) {
        logEvent(context, name, params);
    }

    public static void trackEvent(Context context, String name, String key, Object value) {
        logEvent(context, name, pairs(key, value));
    }

    public static void trackEventWithMap(Context context, String name, Map<String, ?> params) {
        logEvent(context, name, params);
    }

    public static void trackEventWithParam(Context context, String name, String key, Object value) {
        logEvent(context, name, pairs(key, value));
    }

    public static void trackEventWithTwoParams(Context context, String name, String key1, Object value1, String key2, Object value2) {
        logEvent(context, name, pairs(key1, value1, key2, value2));
    }

    public static void trackEventWithPairs(Context context, String name, String key1, Object value1, String key2, Object value2) {
        logEvent(context, name, pairs(key1, value1, key2, value2));
    }

    public static void trackSimple(Context context, String name, String key, Object value) {
        logEvent(context, name, pairs(key, value));
    }

    public static void trackWithParams(Context context, String name, Map<String, ?> params) {
        logEvent(context, name, params);
    }

    public static void trackWithParams(Context context, String name, String key, Object value) {
        logEvent(context, name, pairs(key, value));
    }
}
