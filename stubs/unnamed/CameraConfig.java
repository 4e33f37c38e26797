// Stand-in for the camera library's characteristics of one camera, as the quirk loaders read them.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public class CameraConfig extends BaseCameraCharacteristics {
  public CameraConfig (CameraCharacteristics characteristics) {
    super(characteristics);
  }
}
