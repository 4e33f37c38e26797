package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A session's values by key, each set once the client has confirmed it. */
public class Session2 {
  private final Map<String, String> values = new HashMap<>();

  public synchronized void put(String key, String value) {
    values.put(key, value);
  }

  /** The confirmed value under key, or null. */
  public synchronized String get(String key) {
    return values.get(key);
  }
}
