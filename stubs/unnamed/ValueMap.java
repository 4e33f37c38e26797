package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the kotlin stdlib's map builder as its values view calls it: a map whose values
 * can be removed and iterated, and which may be frozen read-only. MapBuilder implements it.
 */
public interface ValueMap extends Map {
    /** Removes the first entry holding value. */
    boolean removeValue(Object value);

    Iterator valuesIterator();

    /** Throws UnsupportedOperationException when the map is read-only. */
    void checkIsMutable();
}
