// Stand-in for the camera library's exception converter: an access failure becomes a
// CameraLoadException.
package unnamed;

public final class CameraExceptions {
  private CameraExceptions () { }

  public static CameraLoadException fromAccessFailure (CameraAccessFailure failure) {
    return new CameraLoadException(failure);
  }
}
