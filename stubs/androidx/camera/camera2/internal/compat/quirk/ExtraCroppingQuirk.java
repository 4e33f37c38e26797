// Stand-in for the camera library's quirk of the same name: on a camera that crops more than asked
// for some stream type, the resolution verified not to crop for that type. The stand-in knows no
// device list, so QuirksParser never loads it; a caller hands it in with the verified size.
package androidx.camera.camera2.internal.compat.quirk;

import android.util.Size;

import unnamed.DeviceService;
import unnamed.SurfaceConfig;

public class ExtraCroppingQuirk implements DeviceService {
  public final SurfaceConfig.ConfigType configType;
  public final Size verifiedResolution;

  public ExtraCroppingQuirk (SurfaceConfig.ConfigType configType, Size verifiedResolution) {
    this.configType = configType;
    this.verifiedResolution = verifiedResolution;
  }

  /** The verified size for the type, or null for other types. */
  public Size getVerifiedResolution (SurfaceConfig.ConfigType type) {
    return type == configType ? verifiedResolution : null;
  }
}
