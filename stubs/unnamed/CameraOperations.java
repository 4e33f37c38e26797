// Stand-in for the camera library's camera control: the exception that fails an operation that a
// newer one or a closed camera cancels.
package unnamed;

public final class CameraOperations {
  private CameraOperations () { }

  public static final class CancelledOperationException extends Exception {
    public CancelledOperationException (String message) {
      super(message);
    }
  }
}
