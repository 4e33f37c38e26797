/*
 * Adds and removes xi2 listeners keyed by a Class token.
 */
package unnamed;

public interface ListenerRegistry {
    void register(Class<?> type, xi2 listener);

    void unregister(Class<?> type, xi2 listener);
}
