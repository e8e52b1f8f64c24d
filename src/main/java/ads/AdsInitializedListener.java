package ads;

/**
 * Runs once the ad mediation has started (SmartManager.enqueue / whenReady).
 */
public interface AdsInitializedListener {
    void onInitialized();
}
