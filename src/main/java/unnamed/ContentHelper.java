package unnamed;

/** What a ContentItems.ContentItem answers unless it says otherwise: it is enabled. */
public final class ContentHelper {
  private ContentHelper() { }

  public static boolean isEnabled(ContentItems.ContentItem item) {
    return true;
  }
}
