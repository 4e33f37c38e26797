package unnamed;

/** Stand-in for the marker call of a branch that cannot be reached: throws AssertionError. */
public final class Unreachable {
  private Unreachable() {}

  public static void fail() {
    throw new AssertionError();
  }
}
