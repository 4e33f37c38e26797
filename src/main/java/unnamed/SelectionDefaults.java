package unnamed;

/** What an ItemStateProvider answers unless it says otherwise: it is ready, and has no item at a position. */
public final class SelectionDefaults {
  private SelectionDefaults() { }

  public static boolean isReady(ItemStateProvider provider) {
    return true;
  }

  public static Object getItemAt(ItemStateProvider provider, int position) {
    return null;
  }
}
