// Stand-in for the camera library's quirk list: the quirks loaded for a device or a camera,
// looked up by class.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CameraQuirks {
  public final List<DeviceService> quirks;

  public CameraQuirks (List<? extends DeviceService> quirks) {
    this.quirks = new ArrayList<>(quirks);
  }

  /** The first loaded quirk of the class (or a subclass), or null. */
  public DeviceService get (Class quirkClass) {
    for (DeviceService quirk : quirks) {
      if (quirkClass.isInstance(quirk)) {
        return quirk;
      }
    }
    return null;
  }

  public boolean contains (Class quirkClass) {
    return get(quirkClass) != null;
  }

  @Override
  public String toString () {
    StringBuilder b = new StringBuilder();
    for (DeviceService quirk : quirks) {
      if (b.length() > 0) b.append(" | ");
      b.append(quirk.getClass().getSimpleName());
    }
    return b.toString();
  }
}
