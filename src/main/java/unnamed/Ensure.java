package unnamed;

/** Checks of values that must be there. */
public final class Ensure {
  private Ensure() { }

  /** Returns value, or throws NullPointerException when it is null. */
  public static Object notNull(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }
}
