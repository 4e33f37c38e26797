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

  /** Throws IllegalArgumentException with the given message. */
  public static void reportIllegalArgument(String message) {
    throw new IllegalArgumentException(message);
  }

  public static void checkArgument(boolean expression, Object message) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void throwIllegalArgument(String message) {
    throw new IllegalArgumentException(message);
  }
}
