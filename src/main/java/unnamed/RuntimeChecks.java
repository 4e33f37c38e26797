package unnamed;

/** Stops the program at a place that its code never reaches. */
public final class RuntimeChecks {
  private RuntimeChecks() { }

  public static void fail() {
    throw new IllegalStateException("Unreachable");
  }
}
