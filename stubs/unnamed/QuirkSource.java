// Stand-in for the camera library's per-camera quirk loader: the quirks that one camera needs,
// from the device (android.os.Build) and the camera's characteristics.
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.AspectRatioLegacyApi21Quirk;

import java.util.ArrayList;
import java.util.List;

public final class QuirkSource {
  private QuirkSource () { }

  public static CameraQuirks forCamera (String cameraId, CameraConfig characteristics) {
    List<DeviceService> quirks = new ArrayList<>();
    if (AspectRatioLegacyApi21Quirk.load(characteristics)) {
      quirks.add(new AspectRatioLegacyApi21Quirk());
    }
    return new CameraQuirks(quirks);
  }
}
