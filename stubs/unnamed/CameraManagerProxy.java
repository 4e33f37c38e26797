// Stand-in for the camera library's camera manager wrapper: hands on to camera2's CameraManager.
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public class CameraManagerProxy {
  public final CameraManager manager;

  public CameraManagerProxy (CameraManager manager) {
    this.manager = manager;
  }

  public static CameraManagerProxy from (Context context) {
    return new CameraManagerProxy((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
  }

  public String[] getCameraIdList () throws CameraAccessFailure {
    try {
      return manager.getCameraIdList();
    } catch (CameraAccessException e) {
      throw new CameraAccessFailure(e);
    }
  }

  public BaseCameraCharacteristics getCharacteristics (String cameraId) throws CameraAccessFailure {
    try {
      // Builds a new characteristics wrapper on each call with no cache, whereas the library's
      // camera manager compat keeps one per camera id.
      return new BaseCameraCharacteristics(manager.getCameraCharacteristics(cameraId));
    } catch (CameraAccessException | IllegalArgumentException e) {
      throw new CameraAccessFailure(e);
    }
  }
}
