package core;

/**
 * Told once when the remote ad config has loaded or failed to load.
 */
public interface AppConfigCallback {
    void onConfigReady(AppConfigResult result);

    void onConfigFailed();
}
