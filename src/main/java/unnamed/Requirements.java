package unnamed;

/** Fails a requirement that the code checks. */
public final class Requirements {
  private Requirements() {
  }

  public static void fail(String message) {
    throw new IllegalArgumentException(message);
  }
}
