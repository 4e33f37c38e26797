// Stand-in for the camera library's camera selector: keeps the cameras whose lens faces the
// required way (any camera when no facing is required).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LensSelector {
  public final Integer lensFacing;

  public LensSelector (Integer lensFacing) {
    this.lensFacing = lensFacing;
  }

  public Integer getLensFacing () {
    return lensFacing;
  }

  public List filter (List cameraInfos) {
    List result = new ArrayList();
    for (Object o : cameraInfos) {
      InternalCameraInfo info = (InternalCameraInfo) o;
      if (lensFacing == null || lensFacing.equals(info.getLensFacing())) {
        result.add(info);
      }
    }
    return result;
  }
}
