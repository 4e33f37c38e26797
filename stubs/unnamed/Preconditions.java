package unnamed;

/**
 * Stand-in for the precondition helpers that the copied library internals call (argument and
 * null checks); only the members those copies call.
 */
public final class Preconditions {
  private Preconditions() {}

  /** Throws IllegalArgumentException with the given message. */
  public static void fail(String message) {
    throw new IllegalArgumentException(message);
  }

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
}
