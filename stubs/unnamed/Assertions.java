package unnamed;

/** Stand-in for the short helper that copied library code calls where a state cannot be handled. */
public final class Assertions {
  private Assertions() {}

  public static void fail() {
    throw new UnsupportedOperationException();
  }
}
