// Stand-in for the camera library's characteristics wrapper: reads of a camera2
// CameraCharacteristics, handed on to it.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public class BaseCameraCharacteristics {
  public final CameraCharacteristics characteristics;

  public BaseCameraCharacteristics (CameraCharacteristics characteristics) {
    this.characteristics = characteristics;
  }

  public <T> T get (CameraCharacteristics.Key<T> key) {
    return characteristics.get(key);
  }
}
