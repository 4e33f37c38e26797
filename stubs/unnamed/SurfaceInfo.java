// Stand-in for the GL frame pipeline's output surface holder.
package unnamed;

public final class SurfaceInfo {
  public final android.view.Surface surface;

  public SurfaceInfo(android.view.Surface surface) {
    this.surface = surface;
  }
}
