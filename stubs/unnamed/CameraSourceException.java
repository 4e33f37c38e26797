// Stand-in for the camera library's initialization exception, thrown when cameras can't be listed
// or loaded.
package unnamed;

public class CameraSourceException extends Exception {
  public CameraSourceException (Throwable cause) {
    super(cause);
  }
}
