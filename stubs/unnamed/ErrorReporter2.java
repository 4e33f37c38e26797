package unnamed;

/** Stand-in for the dependency-injection library's null report: throws NullPointerException with the message. */
public final class ErrorReporter2 {
  private ErrorReporter2() {}

  public static void report(String message) {
    throw new NullPointerException(message);
  }
}
