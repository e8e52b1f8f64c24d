/*
 * An error-event map for a failed listener callback. The event name is built from the ad type,
 * e.g. "TryShow_INTR". The message may be null, and the stack trace is flattened by
 * Arrays.toString into one string.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ShowErrorParams extends HashMap {

    public ShowErrorParams(AdShowEvent event, Exception ex) {
        put("event", "TryShow_" + event.adType);
        put("message", ex.getMessage());
        put("stackTrace", Arrays.toString(ex.getStackTrace()));
    }

}
