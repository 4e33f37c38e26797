// Stand-in for the camera library's quirk settings: which quirks are forced off whatever the device.
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class QuirksInfo {
  public static final QuirksInfo DEFAULT = new QuirksInfo(Collections.emptySet());

  public final Set<Class> disabled;

  public QuirksInfo (Set<Class> disabled) {
    this.disabled = new HashSet<>(disabled);
  }
}
