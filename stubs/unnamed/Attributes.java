// Stand-in for the camera library's tag bundle: the tags of a capture, by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Attributes {
  public final Map<String, Object> tags;

  public Attributes (Map<String, Object> tags) {
    this.tags = new HashMap<>(tags);
  }

  public Object getTag (String key) {
    return tags.get(key);
  }
}
