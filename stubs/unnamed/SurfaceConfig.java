// Stand-in for the camera library's surface config: the stream type of a camera output.
package unnamed;

public final class SurfaceConfig {
  private SurfaceConfig () { }

  public enum ConfigType {
    PRIV,
    YUV,
    JPEG,
    RAW
  }
}
