// Stand-in for the camera library's characteristics wrapper under its short name in
// ZoomRatioController: a(key) reads a value, d() says whether the camera can override zoom settings.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;

public class rh0 extends BaseCameraCharacteristics {
  public rh0 (CameraCharacteristics characteristics) {
    super(characteristics);
  }

  public Object a (CameraCharacteristics.Key key) {
    return get(key);
  }

  public boolean d () {
    int[] overrides = get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES);
    if (overrides != null) {
      for (int o : overrides) {
        if (o == CameraMetadata.CONTROL_SETTINGS_OVERRIDE_ZOOM) return true;
      }
    }
    return false;
  }
}
