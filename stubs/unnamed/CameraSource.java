// Stand-in for the camera library's camera factory as CameraStore reads it: the available camera
// ids, and a camera by id.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class CameraSource {
  public final CameraBackend backend;

  public CameraSource (CameraBackend backend) {
    this.backend = backend;
  }

  public Set getCameraIds () throws CameraLoadException {
    try {
      Set<String> ids = new LinkedHashSet<>();
      for (String id : backend.getCameraManager().getCameraIdList()) {
        ids.add(id);
      }
      return ids;
    } catch (CameraAccessFailure e) {
      throw new CameraLoadException(e);
    }
  }

  public Object getCamera (String cameraId) throws CameraLoadException {
    return backend.getCameraInfo(cameraId);
  }
}
