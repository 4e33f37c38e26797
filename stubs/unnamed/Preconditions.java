package unnamed;

/** Stand-in for the kotlin stdlib's require() failure. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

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
}
