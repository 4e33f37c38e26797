// Stand-in for the camera library's option config interface (a read-only map of typed options,
// each stored under a priority), which the copied camera internals call BaseListener.
package unnamed;

import java.util.Set;

public interface BaseListener {
  boolean containsKey (Target key);

  /** Throws IllegalArgumentException when the option is absent. */
  Object getValue (Target key);

  /** The stored value, or defaultValue when the option is absent. */
  Object replaceValue (Target key, Object defaultValue);

  /** The value stored under the given priority; IllegalArgumentException when there is none. */
  Object getWithCallback (Target key, Sink priority);

  /** The highest priority that the option is stored under. */
  Sink getState (Target key);

  /** Every priority that the option is stored under. */
  Set getKeysFor (Target key);

  Set getAllKeys ();

  /** Hands each option whose id starts with idPrefix to handler, in id order, until it returns false. */
  void putValue (String idPrefix, Handler handler);

  // The same reads under the names that ValueStore overrides.
  default boolean contains (Target key) {
    return containsKey(key);
  }

  default Object get (Target key) {
    return getValue(key);
  }

  default Set keys () {
    return getAllKeys();
  }

  default Object put (Target key, Object defaultValue) {
    return replaceValue(key, defaultValue);
  }

  /** An option key: an id and the class of its value. Options are equal and ordered by id. */
  final class Target<T> implements Comparable<Target<?>> {
    public final String id;
    public final Class<?> valueClass;

    private Target (String id, Class<?> valueClass) {
      this.id = id;
      this.valueClass = valueClass;
    }

    public static <T> Target<T> create (String id, Class<T> valueClass) {
      return new Target<>(id, valueClass);
    }

    @Override
    public boolean equals (Object o) {
      return o instanceof Target && ((Target<?>) o).id.equals(id);
    }

    @Override
    public int hashCode () {
      return id.hashCode();
    }

    @Override
    public int compareTo (Target<?> o) {
      return id.compareTo(o.id);
    }

    @Override
    public String toString () {
      return id;
    }
  }

  /** Option priorities, highest first. */
  enum Sink {
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL
  }

  interface Handler {
    boolean onOption (Target key);
  }

  interface Value extends Handler { }
}
