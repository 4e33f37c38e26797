package unnamed;

/**
 * Utility class for throwing {@link IllegalStateException} instances.
 */
public final class IllegalStateThrower {

  /**
   * Throws a new {@link IllegalStateException} whose message is the prefix followed by the code.
   *
   * @param prefix The start of the message.
   * @param errorCode Any custom int.
   */
  public static void fail(String prefix, int errorCode) {
    // Always throws. The int is appended in decimal, so ("code ", 5) gives the message "code 5".
    throw new IllegalStateException(prefix + errorCode);
  }
}
