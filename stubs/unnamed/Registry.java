// Stand-in for the camera library's readable use-case config: every read goes to the config that
// getListener returns (getParent, for GdHelper).
package unnamed;

import java.util.Set;

public interface Registry extends ValueStore, OptionSet {
  BaseListener getListener ();

  Result getResult ();

  boolean hasKey (Target key);

  @Override
  Set getAllKeys ();

  @Override
  Set getKeysFor (Target key);

  Sink getSink (Target key);

  @Override
  Object getValue (Target key);

  void register (String idPrefix, Value handler);

  Object replace (Target key, Object defaultValue);

  SetProvider validate (SetProvider provider);

  Object getWithSink (Target key, Sink priority);

  OptionMode getMode ();

  boolean isFlagF ();

  int getIntOption ();

  boolean isFlagG ();

  @Override
  default BaseListener getParent () {
    return getListener();
  }

  @Override
  default boolean contains (Target key) {
    return hasKey(key);
  }

  @Override
  default Object get (Target key) {
    return getValue(key);
  }

  @Override
  default Set keys () {
    return getAllKeys();
  }

  @Override
  default Object put (Target key, Object defaultValue) {
    return replace(key, defaultValue);
  }

  @Override
  default boolean containsKey (Target key) {
    return hasKey(key);
  }

  @Override
  default Object replaceValue (Target key, Object defaultValue) {
    return replace(key, defaultValue);
  }

  @Override
  default Object getWithCallback (Target key, Sink priority) {
    return getWithSink(key, priority);
  }

  @Override
  default Sink getState (Target key) {
    return getSink(key);
  }

  @Override
  default void putValue (String idPrefix, Handler handler) {
    getParent().putValue(idPrefix, handler);
  }
}
