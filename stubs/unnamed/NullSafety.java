// Stand-in for the camera library's state and argument checks.
package unnamed;

public final class NullSafety {
  private NullSafety () { }

  public static void check (boolean expression) {
    checkState(expression);
  }

  public static void checkState (boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkState (boolean expression, String message) {
    if (!expression) {
      throw new IllegalStateException(message);
    }
  }

  public static void checkArgument (boolean expression, String message) {
    if (!expression) {
      throw new IllegalArgumentException(message);
    }
  }
}
