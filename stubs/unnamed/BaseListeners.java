// Stand-in for the camera library's mutable option bundle (options kept in id order, each under
// one or more priorities). It also serves as the empty capture callback of a capture config.
package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class BaseListeners implements EventSink, OptionSet {
  /**
   * This shared empty bundle is mutable, so an insert through what instance() returns reaches
   * every caller; the library's empty bundle is immutable.
   */
  private static final BaseListeners EMPTY = new BaseListeners();

  public final TreeMap<Target, Map<Sink, Object>> options = new TreeMap<>();

  /** The shared empty bundle. */
  public static BaseListener instance () {
    return EMPTY;
  }

  /** A new bundle with no options. */
  public static BaseListeners empty () {
    return new BaseListeners();
  }

  @Override
  public void onDispatch (Target key, Sink priority, Object value) {
    Map<Sink, Object> values = options.get(key);
    if (values == null) {
      values = new EnumMap<>(Sink.class);
      options.put(key, values);
    }
    values.put(priority, value);
  }

  @Override
  public void onNotify (Target key, Object value) {
    onDispatch(key, Sink.OPTIONAL, value);
  }

  /** Copies every option of source, with its priorities. */
  public void addAll (BaseListener source) {
    for (Object key : source.getAllKeys()) {
      for (Object priority : source.getKeysFor((Target) key)) {
        onDispatch((Target) key, (Sink) priority, source.getWithCallback((Target) key, (Sink) priority));
      }
    }
  }

  @Override
  public boolean containsKey (Target key) {
    return options.containsKey(key);
  }

  @Override
  public Object getValue (Target key) {
    return getWithCallback(key, getState(key));
  }

  @Override
  public Object replaceValue (Target key, Object defaultValue) {
    return containsKey(key) ? getValue(key) : defaultValue;
  }

  @Override
  public Object getWithCallback (Target key, Sink priority) {
    Map<Sink, Object> values = options.get(key);
    if (values == null || !values.containsKey(priority)) {
      throw new IllegalArgumentException("Option does not exist: " + key + " with priority " + priority);
    }
    return values.get(priority);
  }

  @Override
  public Sink getState (Target key) {
    Map<Sink, Object> values = options.get(key);
    if (values == null) {
      throw new IllegalArgumentException("Option does not exist: " + key);
    }
    return values.keySet().iterator().next();
  }

  @Override
  public Set getKeysFor (Target key) {
    Map<Sink, Object> values = options.get(key);
    return values == null ? new HashSet<>() : new HashSet<>(values.keySet());
  }

  @Override
  public Set getAllKeys () {
    return new HashSet<>(options.keySet());
  }

  @Override
  public void putValue (String idPrefix, Handler handler) {
    for (Target key : new ArrayList<>(options.tailMap(Target.create(idPrefix, Object.class)).keySet())) {
      if (!key.id.startsWith(idPrefix) || !handler.onOption(key)) {
        break;
      }
    }
  }
}
