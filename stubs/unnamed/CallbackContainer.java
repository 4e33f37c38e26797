// Stand-in for the camera library's container that carries a camera2 capture callback in a
// capture config.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CallbackContainer {
  public final CameraCaptureSession.CaptureCallback callback;

  private CallbackContainer (CameraCaptureSession.CaptureCallback callback) {
    this.callback = callback;
  }

  public static CallbackContainer create (CameraCaptureSession.CaptureCallback callback) {
    return new CallbackContainer(callback);
  }
}
