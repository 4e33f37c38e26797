// Stand-in for the libraries' argument and null checks (as the copied camera internals call them).
package unnamed;

public final class Preconditions {
  private Preconditions () { }

  public static Object checkNotNull (Object reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static void checkArgument (boolean expression, Object message) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }
}
