package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Per ad type show counters, kept in the preferences named after the ad type (e.g. "INTR"):
 * "showTries" and "impressions". Each next* call stores and returns the next number.
 */
public final class ScanUiState {
    private final SharedPreferences prefs;

    public ScanUiState(Context context, String adType) {
        prefs = context.getSharedPreferences(adType, Context.MODE_PRIVATE);
    }

    private int next(String key) {
        int n = prefs.getInt(key, 0) + 1;
        prefs.edit().putInt(key, n).apply();
        return n;
    }

    public int nextTryNo() {
        return next("showTries");
    }

    public int nextImpressionNo() {
        return next("impressions");
    }
}
