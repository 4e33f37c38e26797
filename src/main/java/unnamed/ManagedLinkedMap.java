/*
 * LinkedHashMap used for proto-style map fields. It keeps insertion order and adds a mutability
 * flag checked by put, putAll, remove, clear and mergeFrom. Keys and values pass checkNotNull
 * before insertion. The shared empty map is frozen, and callers take mutableCopy to edit. equals
 * and hashCode compare byte-array contents so that they agree with each other.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ManagedLinkedMap extends LinkedHashMap {

    public static final ManagedLinkedMap EMPTY_MAP = new ManagedLinkedMap();
    public boolean mutable = true;

    static {
        // The shared instance is frozen at class load, so any later mutation through it fails in
        // ensureMutable.
        EMPTY_MAP.mutable = false;
    }

    public ManagedLinkedMap() {}

    public ManagedLinkedMap(Map map) {
        super(map);
    }

    public static ManagedLinkedMap emptyMap() {
        return EMPTY_MAP;
    }

    // Byte arrays hash by content; enum values are rejected
    public static int hashOf(Object o) {
        if (o instanceof byte[]) {
            return ProtoInternal.hashBytes((byte[]) o);
        }
        if (!(o instanceof ProtoEnum)) {
            return o.hashCode();
        }
        ErrorHelper.fail();
        return 0;
    }

    public boolean isMutable() {
        return mutable;
    }

    public void mergeFrom(ManagedLinkedMap other) {
        ensureMutable();
        // Skipping an empty source avoids a pointless putAll, although mutability is still
        // enforced first.
        if (!other.isEmpty()) {
            putAll(other);
        }
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    public ManagedLinkedMap mutableCopy() {
        // The copy is always a new mutable map in the same iteration order, even when the source
        // is frozen.
        return isEmpty() ? new ManagedLinkedMap() : new ManagedLinkedMap(this);
    }

    @Override
    public Set entrySet() {
        // An empty map returns the shared empty set instead of the backing entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        Map map = (Map) o;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Object item : entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object other = map.get(entry.getKey());
            // Byte-array values are compared by content, and all other values by equals.
            boolean same = value instanceof byte[] && other instanceof byte[]
                    ? Arrays.equals((byte[]) value, (byte[]) other) : value.equals(other);
            if (!same) {
                return false;
            }
        }
        return true;
    }

    public void ensureMutable() {
        if (!mutable) {
            ErrorHelper.fail();
        }
    }

    public void makeImmutable() {
        mutable = false;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object item : entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // The sum of key-hash XOR value-hash does not depend on entry order, matching equals;
            // entries hashing to (3,5) and (1,1) give 6 + 0 = 6.
            hash += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return hash;
    }

    @Override
    public Object put(Object o, Object o1) {
        ensureMutable();
        ProtoInternal.checkNotNull(o);
        ProtoInternal.checkNotNull(o1);
        return super.put(o, o1);
    }

    @Override
    public void putAll(Map map) {
        ensureMutable();
        // Every key and value is checked before any entry is copied.
        for (Object key : map.keySet()) {
            ProtoInternal.checkNotNull(key);
            ProtoInternal.checkNotNull(map.get(key));
        }
        super.putAll(map);
    }

    @Override
    public Object remove(Object o) {
        ensureMutable();
        return super.remove(o);
    }
}
