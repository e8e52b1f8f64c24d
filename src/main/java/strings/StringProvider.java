package strings;

import app.resources.ResourcesProvider;

/** Another name of ResourcesProvider: its provider is the same field. */
public abstract class StringProvider extends ResourcesProvider {
}
