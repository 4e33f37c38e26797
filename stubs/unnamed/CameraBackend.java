// Stand-in for the camera library's camera factory: the camera manager, and the info of a camera by id.
package unnamed;

public class CameraBackend {
  public final CameraManagerProxy cameraManager;

  public CameraBackend (CameraManagerProxy cameraManager) {
    this.cameraManager = cameraManager;
  }

  public CameraManagerProxy getCameraManager () {
    return cameraManager;
  }

  public InternalCameraInfo getCameraInfo (String cameraId) throws CameraLoadException {
    try {
      return new InternalCameraInfo(cameraId, cameraManager.getCharacteristics(cameraId));
    } catch (CameraAccessFailure e) {
      throw new CameraLoadException(e);
    }
  }
}
