package unnamed;

import java.util.List;

/** One section of the attach picker: the rows that it offers. */
public abstract class MediaSectionController {
  public final ChatHandler picker;

  protected MediaSectionController(ChatHandler picker) {
    this.picker = picker;
  }

  public abstract List<ListItem> getItems();

  /** A row was tapped. */
  public abstract void onItemPicked(ListItem item);
}
