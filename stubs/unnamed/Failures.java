package unnamed;

/** Stand-in for the short helper that copied library code calls where a state cannot be handled. */
public final class Failures {
  private Failures() {}

  public static void fail() {
    throw new UnsupportedOperationException();
  }

    public static void fail(String message) { throw new IllegalArgumentException(message); }
}
