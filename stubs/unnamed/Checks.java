// Stand-in for the libraries' argument checks (as the copied camera internals call them).
package unnamed;

public final class Checks {
  private Checks () { }

  public static void checkArgument (boolean expression, Object message) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }
}
