package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Stand-in for the kotlin stdlib's map builder as its values view uses it: a hash map in
 * insertion order that can be frozen read-only. Hands on to java.util.LinkedHashMap.
 */
public final class ValueMap extends LinkedHashMap {
    private boolean readOnly;

    public void checkIsMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public ValueMap build() {
        readOnly = true;
        return this;
    }

    /** Removes the first entry holding value. */
    public boolean removeValue(Object value) {
        checkIsMutable();
        return values().remove(value);
    }

    public Iterator valuesIterator() {
        return values().iterator();
    }

    @Override
    public Object put(Object key, Object value) {
        checkIsMutable();
        return super.put(key, value);
    }

    @Override
    public void clear() {
        checkIsMutable();
        super.clear();
    }
}
