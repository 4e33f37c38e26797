package unnamed;

/** Stand-in for the short helper that generated messages call on a method code they do not know. */
public final class SwitchFallback {
  private SwitchFallback() {}

  public static void onUnknownCase() {
    throw new UnsupportedOperationException();
  }
}
