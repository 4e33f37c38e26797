package unnamed;

/** A message's row that is built only when it is shown: createRow builds it anew. */
public interface ContentItem {
  ChecklistRow createRow();
}
