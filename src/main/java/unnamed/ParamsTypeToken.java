/*
 * Carries the Hashtable<String, String> type so Gson can rebuild stored referrer parameters.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Hashtable;

public final class ParamsTypeToken extends TypeToken<Hashtable<String, String>> {
}
