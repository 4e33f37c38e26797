/*
 * Holds one process-wide map in a static field; clearAll empties it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class StaticCache {
    public static final Map cache = new HashMap();

    public static void clearAll() {
        cache.clear();
    }
}
