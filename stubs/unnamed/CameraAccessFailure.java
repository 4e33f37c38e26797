// Stand-in for the camera library's camera access exception (a camera2 CameraAccessException
// or a camera that can't be reached).
package unnamed;

public class CameraAccessFailure extends Exception {
  public CameraAccessFailure (Throwable cause) {
    super(cause);
  }
}
