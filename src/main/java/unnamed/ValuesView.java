/*
 * Answers size, emptiness, membership, iteration and removal by calling the backing ValueMap each
 * time, so the view reflects later map changes. Bulk removal and retention run the map's
 * checkIsMutable first, then defer to AbstractCollectionBase.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

// Live view of the map's values; adding elements is not supported.
public final class ValuesView extends AbstractCollectionBase implements Collection, SizedIterable {
    public final ValueMap map;

    @Override
    public int getSize() {
        // Supplies the size for SizedIterable and reads it from the map on every call.
        return this.map.size();
    }

    public ValuesView(final ValueMap map) {
        super();
        // Throws NullPointerException for a null map, so the field is never null.
        map.getClass();
        this.map = map;
    }

    @Override
    public boolean contains(final Object o) {
        return this.map.containsValue(o);
    }

    @Override
    public boolean remove(final Object o) {
        return this.map.removeValue(o);
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public Iterator iterator() {
        return this.map.valuesIterator();
    }

    @Override
    public boolean addAll(final Collection collection) {
        // A null argument throws NullPointerException; any other argument, even an empty
        // collection, throws UnsupportedOperationException.
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(final Collection collection) {
        collection.getClass();
        // Runs the map's mutability check before any element is removed.
        this.map.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(final Collection collection) {
        collection.getClass();
        this.map.checkIsMutable();
        return super.retainAll(collection);
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public boolean add(final Object o) {
        throw new UnsupportedOperationException();
    }
}
