// Stand-in for the camera library's quirk of the same name: a Nexus 4 on Android L (API 21 and 22)
// takes pictures in 16:9 whatever target ratio is asked for, so 16:9 is the ratio to use.
package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;

import unnamed.DeviceService;

public class Nexus4AndroidLTargetAspectRatioQuirk implements DeviceService {
  /** Aspect ratio 16:9 (0 is 4:3). */
  public static final int RATIO_16_9 = 1;

  public static boolean load () {
    return "google".equalsIgnoreCase(Build.BRAND) && "NEXUS 4".equalsIgnoreCase(Build.MODEL)
      && Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 22;
  }

  public int getCorrectedAspectRatio () {
    return RATIO_16_9;
  }
}
