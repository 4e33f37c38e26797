package unnamed;

/** Stand-in for the language runtime's check() failure: throws IllegalStateException with the message. */
public final class StateErrors {
  private StateErrors() {}

  public static void report(String message) {
    throw new IllegalStateException(message);
  }
}
