// Stand-in for the camera library's camera manager compat as CameraCombinationRegistry takes it.
package unnamed;

import android.content.Context;

public class CameraProvider {
  public final CameraManagerProxy cameraManager;

  public CameraProvider (CameraManagerProxy cameraManager) {
    this.cameraManager = cameraManager;
  }

  public static CameraProvider getInstance (Context context) {
    return new CameraProvider(CameraManagerProxy.from(context));
  }
}
