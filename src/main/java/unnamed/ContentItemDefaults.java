package unnamed;

/** What a ContentItem answers unless it says otherwise. */
public final class ContentItemDefaults {
  private ContentItemDefaults() { }

  /** An item holds every value its row needs from when it was made, so its row can be built at once. */
  public static boolean isReady(ContentItem item) {
    return true;
  }
}
