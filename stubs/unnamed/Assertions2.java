package unnamed;

/** Stand-in for the short helper that copied library code calls where a state cannot be handled. */
public final class Assertions2 {
  private Assertions2() {}

  public static void fail() {
    throw new UnsupportedOperationException();
  }
}
