/*
 * Packs a resolved Singular deep link into a raw map of four named entries, passed to
 * AdEventTracker as event data.
 */
package org.fentavik;

import java.util.HashMap;

@SuppressWarnings("serial")
class DeeplinkData extends HashMap {
    public DeeplinkData(final String deeplink, final String passthrough, final Boolean isDeferred, final boolean isPandora) {
        super();
        put("deeplink", deeplink);
        put("passthrough", passthrough);
        put("isDeferred", isDeferred);
        put("isPandora", isPandora);
    }
}
