// Stand-in for the camera library's camera request: the capture configs of one picture and the
// callback to tell.
package unnamed;

import java.util.List;

public class CaptureBundle {
  public final List<CaptureConfig> captureConfigs;
  public final CameraController callback;

  public CaptureBundle (List<CaptureConfig> captureConfigs, CameraController callback) {
    this.captureConfigs = captureConfigs;
    this.callback = callback;
  }
}
