package app.resources;

import android.app.Application;
import android.content.res.Resources;

/**
 * The app's Resources wrapper: every screen that wraps its resources gets one over the same
 * assets, metrics and configuration; the strings come from the app's own resources as they are.
 */
public class ResourceWrapper extends Resources {
    public ResourceWrapper(Resources base) {
        // The base's class loader and implementation, so drawables that name their class (progress bars) load as
        // they do through the base.
        super(base.getClassLoader());
        setImpl(base.getImpl());
    }

    /** Makes ResourcesProvider hand out this wrapper. */
    public static void install(Application application) {
        ResourcesProvider.provider = ResourceWrapper::new;
    }
}
