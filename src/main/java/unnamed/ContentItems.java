package unnamed;

/** Rows of a chat's event log, each built from one event when it is shown. */
public final class ContentItems {
  private ContentItems() { }

  /** One event's row: built anew on each call, shown while enabled. */
  public interface ContentItem {
    default boolean isEnabled() {
      return ContentHelper.isEnabled(this);
    }

    ChecklistRow buildRow();
  }
}
