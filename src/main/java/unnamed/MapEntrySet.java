/*
 * Presents a SequenceSource as a set of map entries. Membership, adding and removal all go through
 * the source's get, put and remove by key. Iteration is handed to MapEntryIterator, and size and
 * clear forward to the source.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {

    public final SequenceSource map;

    public MapEntrySet(SequenceSource source) {
        this.map = source;
    }

    @Override
    public boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Returns false only when the same key already maps to an equal value. Otherwise put
        // replaces any existing value for that key. A key that is not Comparable fails with
        // ClassCastException.
        if (this.contains(entry))
            return false;
        Object key = entry.getKey();
        Object value = entry.getValue();
        map.put((Comparable) key, value);
        return true;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object actual = this.map.get(key);
        Object expected = entry.getValue();
        // An entry is contained when the stored value for its key is identical to the entry's
        // value or equals it. Two nulls count as a match.
        return actual == expected || actual != null && actual.equals(expected);
    }

    @Override
    public Iterator iterator() {
        return new MapEntryIterator(this.map, null);
    }

    @Override
    public boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;

        // Removes only when both the key and the value match, so an entry whose value differs from
        // the stored one leaves the source unchanged.
        if (this.contains(entry)) {
            Object key = entry.getKey();
            this.map.remove(key);
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public int size() {
        return this.map.size();
    }

    /**
     * The marker is ignored; this behaves exactly like the one-argument constructor.
     */
    public MapEntrySet(SequenceSource source, AccessMarker marker) {
        this(source);
    }
}
