/*
 * A single shared, read-only map with no entries. Lookups report absence, and put, putAll, clear
 * and both remove overloads throw UnsupportedOperationException. The key, entry and value views
 * return shared empty instances. Default methods such as compute, merge and replace are routed
 * through the j$ desugaring helpers, which work through this class's own get, containsKey, put and
 * remove.
 */
package unnamed;

import j$.util.Map$_CC;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class EmptyMap implements Map, Serializable, j$.util.Map, CollectionsMarker
{
    /**
     * One shared instance is enough because equality and hashing never depend on identity.
     */
    public static final EmptyMap INSTANCE;
    
    static {
        INSTANCE = new EmptyMap();
    }
    
    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public Object compute(final Object o, final BiFunction function) {
        return Map$_CC.$default$compute(this, o, function);
    }
    
    @Override
    public Object computeIfAbsent(final Object o, final Function function) {
        return Map$_CC.$default$computeIfAbsent(this, o, function);
    }
    
    @Override
    public Object computeIfPresent(final Object o, final BiFunction function) {
        return Map$_CC.$default$computeIfPresent(this, o, function);
    }
    
    @Override
    public boolean containsKey(final Object o) {
        return false;
    }
    
    /**
     * containsValue calls this only after an instanceof Void check, so value is non-null there;
     * getClass throws NullPointerException if it is called directly with null.
     */
    public boolean containsNullValue(final Void value) {
        value.getClass();
        return false;
    }
    
    @Override
    public final boolean containsValue(final Object o) {
        // instanceof is false for null, so containsValue(null) returns false without reaching
        // containsNullValue.
        return o instanceof Void && this.containsNullValue((Void)o);
    }
    
    public Set emptyEntrySet() {
        return EmptySet.INSTANCE;
    }
    
    public Set emptyKeySet() {
        return EmptySet.INSTANCE;
    }
    
    public Collection emptyValues() {
        return EmptyCollection.INSTANCE;
    }
    
    @Override
    public final Set entrySet() {
        return this.emptyEntrySet();
    }
    
    @Override
    public boolean equals(final Object o) {
        // Equal to any Map that is empty, whatever its class, as the Map contract requires.
        return o instanceof Map && ((Map)o).isEmpty();
    }
    
    @Override
    public void forEach(final BiConsumer consumer) {
        Map$_CC.$default$forEach(this, consumer);
    }
    
    @Override
    public Void get(final Object o) {
        return null;
    }
    
    @Override
    public Object getOrDefault(final Object o, final Object o2) {
        // Since get returns null and containsKey is false, the default implementation returns the
        // supplied default for every key.
        return Map$_CC.$default$getOrDefault(this, o, o2);
    }
    
    public int getSize() {
        return 0;
    }
    
    @Override
    public int hashCode() {
        // An empty map must hash to 0, because a map's hash is the sum of its entries' hashes.
        return 0;
    }
    
    @Override
    public boolean isEmpty() {
        return true;
    }
    
    @Override
    public final Set keySet() {
        return this.emptyKeySet();
    }
    
    @Override
    public Object merge(final Object o, final Object o2, final BiFunction function) {
        return Map$_CC.$default$merge(this, o, o2, function);
    }
    
    @Override
    public Object put(final Object o, final Object o2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public void putAll(final Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public Object putIfAbsent(final Object o, final Object o2) {
        // The default implementation calls put when get finds no value, so this ends in the same
        // UnsupportedOperationException.
        return Map$_CC.$default$putIfAbsent(this, o, o2);
    }
    
    @Override
    public Void remove(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public boolean remove(final Object o, final Object o2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public Object replace(final Object o, final Object o2) {
        return Map$_CC.$default$replace(this, o, o2);
    }
    
    @Override
    public boolean replace(final Object o, final Object o2, final Object o3) {
        return Map$_CC.$default$replace(this, o, o2, o3);
    }
    
    @Override
    public void replaceAll(final BiFunction function) {
        Map$_CC.$default$replaceAll(this, function);
    }
    
    @Override
    public final int size() {
        return this.getSize();
    }
    
    @Override
    public String toString() {
        // Same text that AbstractMap produces for an empty map.
        return "{}";
    }
    
    @Override
    public final Collection values() {
        return this.emptyValues();
    }
}
