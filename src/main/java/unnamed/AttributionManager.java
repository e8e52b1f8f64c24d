package unnamed;

import android.app.Application;

/**
 * The process's attribution handle that SmartManager keeps (getAttribution); the state itself
 * lives in AttributionTracker.
 */
public class AttributionManager {
    public final Application app;

    public AttributionManager(Application app) {
        this.app = app;
    }
}
