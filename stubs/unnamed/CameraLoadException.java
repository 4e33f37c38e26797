// Stand-in for the camera library's "camera unavailable" exception.
package unnamed;

public class CameraLoadException extends Exception {
  public CameraLoadException (Throwable cause) {
    super(cause);
  }
}
