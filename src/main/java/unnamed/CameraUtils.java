/*
 * Static helper that closes the given camera device.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public abstract class CameraUtils {
  public static void closeDevice (CameraDevice cameraDevice) {
    cameraDevice.close();
  }
}
