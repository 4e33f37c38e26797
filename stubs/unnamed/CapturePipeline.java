// Stand-in for the camera library's capture pipeline base: opens sessions on its camera; a
// subclass turns capture configs into capture tasks.
package unnamed;

import java.util.List;

public abstract class CapturePipeline {
  public final CameraHandle camera;

  public CapturePipeline (CameraHandle camera) {
    this.camera = camera;
  }

  public CloseableRef openSession (int width, int height) {
    return camera.openSession(width, height);
  }

  public abstract CloseableRef createTasks (List captureConfigs, int width, int height);
}
