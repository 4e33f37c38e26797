package unnamed;

/**
 * Stand-in for the null-check helper that the copied library internals call; hands on to
 * java.util.Objects.
 */
public final class Checks {
  private Checks() {}

  public static <T> T requireNonNull(T reference, String message) {
    return java.util.Objects.requireNonNull(reference, message);
  }
}
