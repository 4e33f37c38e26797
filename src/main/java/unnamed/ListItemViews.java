package unnamed;

import android.view.View;

/** Views of list items. */
public final class ListItemViews {
  private ListItemViews () { }

  /** Where an action on a list item starts. */
  public static class ItemLayout extends ChatMessageCallbacks.ItemLayout {
    public ItemLayout (View anchor) {
      super(anchor);
    }
  }
}
