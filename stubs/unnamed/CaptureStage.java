// Stand-in for the camera library's capture stage: one capture of a multi-capture request, with
// its id and its own capture config.
package unnamed;

public class CaptureStage {
  public final int id;
  public final CaptureConfig captureConfig;

  public CaptureStage (int id, CaptureConfig captureConfig) {
    this.id = id;
    this.captureConfig = captureConfig;
  }

  public int getId () {
    return id;
  }

  public CaptureConfig getCaptureConfig () {
    return captureConfig;
  }
}
