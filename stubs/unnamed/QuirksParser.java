// Stand-in for the camera library's device quirk loader: the device quirks that the running
// device (android.os.Build) needs, less those that the settings turn off.
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.Nexus4AndroidLTargetAspectRatioQuirk;

import java.util.ArrayList;
import java.util.List;

public final class QuirksParser {
  private QuirksParser () { }

  public static List<DeviceService> parse (QuirksInfo info) {
    List<DeviceService> quirks = new ArrayList<>();
    if (Nexus4AndroidLTargetAspectRatioQuirk.load() && !info.disabled.contains(Nexus4AndroidLTargetAspectRatioQuirk.class)) {
      quirks.add(new Nexus4AndroidLTargetAspectRatioQuirk());
    }
    return quirks;
  }
}
