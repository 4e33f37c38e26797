package unnamed;

/** Stand-in for the default body of {@link Dispatch.Listener#onDispatchItem}: does nothing. */
public final class DispatchListenerDefaults {
  private DispatchListenerDefaults() {}

  public static void onDispatchItem(Dispatch.Listener listener, Item item) {
  }
}
