// Stand-in for LitePal's DataSupport (org.litepal, not served by the registries here): the rows of each model
// class are kept in memory for the process, with the two calls the app makes.
package org.litepal.crud;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSupport {
    private static final Map<Class<?>, List<DataSupport>> TABLES = new HashMap<>();

    /** Deletes every row of the class and returns how many there were. */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        List<DataSupport> rows = TABLES.remove(modelClass);
        return rows == null ? 0 : rows.size();
    }

    public static synchronized <T extends DataSupport> void saveAll(Collection<T> collection) {
        for (T row : collection) {
            List<DataSupport> rows = TABLES.get(row.getClass());
            if (rows == null) TABLES.put(row.getClass(), rows = new ArrayList<>());
            if (!rows.contains(row)) rows.add(row);
        }
    }
}
