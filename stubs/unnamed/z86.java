// Stand-in for the camera library's device quirk list, under its short name in DeviceQuirksHolder.
package unnamed;

import java.util.List;

public final class z86 extends CameraQuirks {
  public z86 (List<? extends DeviceService> quirks) {
    super(quirks);
  }

  public DeviceService b (Class quirkClass) {
    return get(quirkClass);
  }

  /** The names of the quirks, for the log. */
  public static String d (z86 quirks) {
    return quirks.toString();
  }
}
