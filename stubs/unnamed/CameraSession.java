// Stand-in for the camera library's camera capture session state callback type.
package unnamed;

public final class CameraSession {
  private CameraSession () { }

  public interface Listener { }
}
