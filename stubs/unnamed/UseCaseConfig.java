// Stand-in for the camera library's session config: the surfaces that a use case adds to the
// camera session at a given resolution.
package unnamed;

import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public final class UseCaseConfig {
  private UseCaseConfig () { }

  public static class Builder {
    public final CameraUseConfig config;
    public final Size resolution;
    public final List<Surface> nonRepeatingSurfaces = new ArrayList<>();
    public Surface cropSurface;

    public Builder (CameraUseConfig config, Size resolution) {
      this.config = config;
      this.resolution = resolution;
    }

    public static Builder createFromPipeline (CameraUseConfig config, Size resolution) {
      return new Builder(config, resolution);
    }

    public void addNonRepeatingSurface (Surface surface) {
      nonRepeatingSurfaces.add(surface);
    }

    public void setCropSurface (Surface surface) {
      cropSurface = surface;
    }
  }
}
