package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Stand-in for the kotlin stdlib's map builder: a hash map in insertion order that build() freezes
 * read-only. Hands on to java.util.LinkedHashMap.
 */
public final class MapBuilder extends LinkedHashMap implements ValueMap {
    private boolean readOnly;

    @Override
    public void checkIsMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public MapBuilder build() {
        readOnly = true;
        return this;
    }

    @Override
    public boolean removeValue(Object value) {
        checkIsMutable();
        return values().remove(value);
    }

    @Override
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
