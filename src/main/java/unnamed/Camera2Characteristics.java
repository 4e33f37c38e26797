/*
 * Wraps a camera2 CameraCharacteristics object and hands it unchanged to
 * BaseCameraCharacteristics.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public class Camera2Characteristics extends BaseCameraCharacteristics {
    public Camera2Characteristics(CameraCharacteristics characteristics) {
        super(characteristics);
    }
}
