// Stand-in for the camera library's capture bundle: the stages of one still-capture request.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CaptureRequest2 {
  public final List<CaptureStage> stages;

  public CaptureRequest2 (List<CaptureStage> stages) {
    this.stages = new ArrayList<>(stages);
  }

  public List<CaptureStage> getCaptureStages () {
    return stages;
  }
}
