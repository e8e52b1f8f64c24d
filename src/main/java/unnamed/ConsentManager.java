package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's consent (given on the splash screen) and the full feature version, kept in the
 * "consent" preferences. The security scanner and the app manager are available only in the full
 * feature version, which the app turns on from the install's attribution (accept).
 */
public class ConsentManager {
    private static final String PREFS = "consent";
    private final SharedPreferences prefs;

    public ConsentManager(Context context) {
        prefs = prefs(context);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The full feature version is on. */
    public static boolean isAccepted(Context context) {
        return prefs(context).getBoolean("full_version", false);
    }

    public static void accept(Context context) {
        prefs(context).edit().putBoolean("full_version", true).apply();
    }

    public boolean isConsentNeeded() {
        return !prefs.getBoolean("consent_granted", false);
    }

    public void grantConsent() {
        prefs.edit().putBoolean("consent_granted", true).apply();
    }

    /** Counts the opens that went from the splash straight to the app. */
    public void onOpenWithoutPaywall() {
        prefs.edit().putInt("opens_without_paywall", prefs.getInt("opens_without_paywall", 0) + 1).apply();
    }

    /** Counts finished security scans. */
    public void recordScan() {
        prefs.edit().putInt("scans", prefs.getInt("scans", 0) + 1).apply();
    }

    /** Counts app manager runs. */
    public void check() {
        prefs.edit().putInt("app_manager_runs", prefs.getInt("app_manager_runs", 0) + 1).apply();
    }

    public boolean isSecurityScannerAvailable() {
        return prefs.getBoolean("full_version", false);
    }

    public boolean isAppManagerAvailable() {
        return prefs.getBoolean("full_version", false);
    }
}
