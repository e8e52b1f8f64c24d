package mediation;

/**
 * Ad networks that SmartManager.onConsentGranted passes the user's consent to.
 */
public enum ConsentPlatform {
    ADMOB, MAX, META, FYBER, INMOBI, MINTEGRAL, PANGLE, UNITY, LIFTOFF;

    public String getKey() {
        return name().toLowerCase(java.util.Locale.US);
    }
}
