// Stand-in for the camera library's output configuration compat base: holds the wrapped state
// (read as state by one subclass and as holder by another: the same object). The second set of
// names hands on to the first, and to camera2's OutputConfiguration.
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public abstract class OutputConfigurationBase {
  public final Object state;
  public final Object holder;

  public OutputConfigurationBase (Object state) {
    this.state = state;
    this.holder = state;
  }

  public abstract void setGeneration (long generation);

  public abstract String getLabel ();

  public abstract void markReady ();

  public abstract void setLabel (String label);

  public abstract Surface getSurface ();

  public abstract Object getOutput ();

  public abstract boolean isReady ();

  public Object getOutputConfiguration () {
    return getOutput();
  }

  public void enableSurfaceSharing () {
    markReady();
  }

  public boolean isSurfaceSharingEnabled () {
    return isReady();
  }

  public void setPhysicalCameraId (String physicalCameraId) {
    setLabel(physicalCameraId);
  }

  public String getPhysicalCameraId () {
    return getLabel();
  }

  public void addSurface (Surface surface) {
    ((OutputConfiguration) getOutputConfiguration()).addSurface(surface);
  }

  public void setStreamUseCase (long streamUseCase) {
    ((OutputConfiguration) getOutputConfiguration()).setStreamUseCase(streamUseCase);
  }
}
