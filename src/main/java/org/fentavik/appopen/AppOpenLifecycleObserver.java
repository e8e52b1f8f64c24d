package org.fentavik.appopen;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import appreturn.AppReturnActivityLauncher;

/**
 * Watches the whole process: going to the background records the time, coming back launches the
 * app-return screen when AppReturnHandler finds the app was away long enough.
 */
public class AppOpenLifecycleObserver implements DefaultLifecycleObserver {
    private final AppReturnActivityLauncher launcher;

    public AppOpenLifecycleObserver(AppReturnActivityLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        AppReturnHandler.INSTANCE.launchIfDue(launcher);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        AppReturnHandler.INSTANCE.onAppPaused();
    }
}
