package appreturn;

/**
 * Opens the app-return screen when the app comes back after being away long enough.
 */
public interface AppReturnActivityLauncher {
    void launch();
}
