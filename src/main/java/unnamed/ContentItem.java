package unnamed;

/** A message's row that is built only when it is shown: createRow builds it anew. */
public interface ContentItem {
  /** Whether the row can be built now. */
  default boolean isReady() {
    return ContentItemDefaults.isReady(this);
  }

  ChecklistRow createRow();
}
