// Stand-in for the camera library's EXIF data: its Builder takes the values that a capture result
// writes.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class RecordData {
  private RecordData () { }

  public static final class Builder {
    public final Map<String, String> attributes = new HashMap<>();

    public Builder setAttribute (String name, String value) {
      attributes.put(name, value);
      return this;
    }
  }
}
