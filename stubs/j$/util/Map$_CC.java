/*
 * Each static method wraps map in a fresh AbstractMap view and calls the java.util.Map default of
 * the same name on it. Size, iteration and the other AbstractMap operations of the view come from
 * map's entrySet, so they follow map's current contents.
 */
package j$.util;

import java.util.AbstractMap;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Stand-in for the desugared runtime's Map default methods: each runs java.util.Map's own default
 * on a view whose basic operations go to map, so the map's overrides of the defaults are not re-entered.
 */
public final class Map$_CC {
    private Map$_CC() {
    }

    private static java.util.Map view(java.util.Map map) {
        return new AbstractMap() {
            @Override public Set entrySet() {
                return map.entrySet();
            }

            @Override public Object get(Object key) {
                return map.get(key);
            }

            @Override public boolean containsKey(Object key) {
                return map.containsKey(key);
            }

            @Override public Object put(Object key, Object value) {
                return map.put(key, value);
            }

            @Override public Object remove(Object key) {
                return map.remove(key);
            }
        };
    }

    public static Object $default$compute(java.util.Map map, Object key, BiFunction function) {
        return view(map).compute(key, function);
    }

    public static Object $default$computeIfAbsent(java.util.Map map, Object key, Function function) {
        return view(map).computeIfAbsent(key, function);
    }

    public static Object $default$computeIfPresent(java.util.Map map, Object key, BiFunction function) {
        return view(map).computeIfPresent(key, function);
    }

    public static void $default$forEach(java.util.Map map, BiConsumer consumer) {
        view(map).forEach(consumer);
    }

    public static Object $default$getOrDefault(java.util.Map map, Object key, Object defaultValue) {
        return view(map).getOrDefault(key, defaultValue);
    }

    public static Object $default$merge(java.util.Map map, Object key, Object value, BiFunction function) {
        return view(map).merge(key, value, function);
    }

    public static Object $default$putIfAbsent(java.util.Map map, Object key, Object value) {
        return view(map).putIfAbsent(key, value);
    }

    public static Object $default$replace(java.util.Map map, Object key, Object value) {
        return view(map).replace(key, value);
    }

    public static boolean $default$replace(java.util.Map map, Object key, Object oldValue, Object newValue) {
        return view(map).replace(key, oldValue, newValue);
    }

    public static void $default$replaceAll(java.util.Map map, BiFunction function) {
        view(map).replaceAll(function);
    }
}
