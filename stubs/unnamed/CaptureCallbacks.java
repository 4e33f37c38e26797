// Stand-in for the camera library's capture callback helpers: a callback that does nothing.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbacks {
  private CaptureCallbacks () { }

  public static CameraCaptureSession.CaptureCallback createDefault () {
    return new CameraCaptureSession.CaptureCallback() { };
  }
}
