// Stand-in for the camera library's quirk of the same name: a camera of the LEGACY hardware level
// on API 21 outputs 16:9 pictures, so 16:9 is the ratio to use.
package androidx.camera.camera2.internal.compat.quirk;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import unnamed.CameraConfig;
import unnamed.DeviceService;

public class AspectRatioLegacyApi21Quirk implements DeviceService {
  /** Aspect ratio 16:9 (0 is 4:3). */
  public static final int RATIO_16_9 = 1;

  public static boolean load (CameraConfig characteristics) {
    Integer level = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
    return Build.VERSION.SDK_INT == 21 && level != null
      && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
  }

  public int getCorrectedAspectRatio () {
    return RATIO_16_9;
  }
}
