/*
 * Passes Resources through a replaceable static wrapper: provider returns its input unchanged by
 * default, and wrapResources applies whichever provider is currently set.
 */
package app.resources;

import android.content.res.Resources;

public abstract class ResourcesProvider {
    public interface ResourceWrapper {
        Resources wrap(Resources resources);
    }

    /**
     * Public and mutable, so assigning it changes the result of every later wrapResources call.
     */
    public static ResourceWrapper provider = resources -> passThrough(resources);

    private static Resources passThrough(Resources resources) {
        return resources;
    }

    public static Resources wrapResources(Resources resources) {
        return provider.wrap(resources);
    }
}
