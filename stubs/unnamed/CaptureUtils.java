// Stand-in for the camera library's request helper that lets the zoom ratio override the
// camera's other zoom settings.
package unnamed;

import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;

public final class CaptureUtils {
  private CaptureUtils () { }

  public static void applyOptions (CaptureRequestConfig.CaptureRequestBuilder builder, BaseListener.Sink priority) {
    builder.setCaptureRequestOption(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, CameraMetadata.CONTROL_SETTINGS_OVERRIDE_ZOOM, priority);
  }
}
