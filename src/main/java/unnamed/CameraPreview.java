package unnamed;

/**
 * The camera preview; SurfaceInfo is the surface that a camera controller draws into.
 */
public final class CameraPreview {
  private CameraPreview () { }

  public static final class SurfaceInfo { }
}
