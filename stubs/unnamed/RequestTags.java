// Stand-in for the camera library's tag bundle factory: an empty bundle, or one with a single tag.
package unnamed;

import android.util.Pair;

import java.util.Collections;

public class RequestTags extends Attributes {
  private RequestTags (java.util.Map<String, Object> tags) {
    super(tags);
  }

  public static RequestTags empty () {
    return new RequestTags(Collections.emptyMap());
  }

  public static RequestTags create (Pair<String, ?> tag) {
    return new RequestTags(Collections.singletonMap(tag.first, tag.second));
  }
}
