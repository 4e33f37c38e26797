/*
 * Exposes a single mutable HashMap through a public final field.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MapHolder {
  public final Map map = new HashMap<>();
}
