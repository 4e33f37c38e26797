// Stand-in for the camera library's capture bundle helpers: the default request, a single stage
// with id 0 and an empty config.
package unnamed;

import java.util.Collections;

public final class CaptureOptions {
  private CaptureOptions () { }

  public static CaptureRequest2 defaultRequest () {
    return new CaptureRequest2(Collections.singletonList(new CaptureStage(0, CaptureConfig.defaultEmpty())));
  }
}
