// Stand-in for the camera library's internal camera info: one camera's id and characteristics.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public class InternalCameraInfo implements CameraInfo {
  public final String cameraId;
  public final BaseCameraCharacteristics characteristics;

  public InternalCameraInfo (String cameraId, BaseCameraCharacteristics characteristics) {
    this.cameraId = cameraId;
    this.characteristics = characteristics;
  }

  public String getCameraId () {
    return cameraId;
  }

  public Integer getLensFacing () {
    return characteristics.get(CameraCharacteristics.LENS_FACING);
  }
}
