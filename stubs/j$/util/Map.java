package j$.util;

/** Stand-in for the desugared runtime's Map companion interface: java.util.Map itself. */
public interface Map<K, V> extends java.util.Map<K, V> {
}
