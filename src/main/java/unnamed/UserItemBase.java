package unnamed;

import android.view.View;

/**
 * A message's sender or forward origin as one item: its title and avatar, what a tap does, and
 * its subscription to changes while shown. The parts are named twice, as the two kinds of item
 * name them; each first name hands on to the second.
 */
public abstract class UserItemBase {
  public final UiContext context;
  public final UiContext parent;
  public boolean ready, loaded;

  public UserItemBase (UiContext context) {
    this.context = context;
    this.parent = context;
  }

  /** Starts listening for changes while shown. */
  public void subscribe () {
    onShow();
  }

  public void onShow () { }

  public void unsubscribe () {
    reset();
  }

  public void reset () { }

  public ChatSource getChatSource () {
    return getSender();
  }

  public ChatSource getSender () {
    return null;
  }

  public String getTitle () {
    return getSenderName();
  }

  public String getSenderName () {
    return null;
  }

  /** A tap on the item; true when it did something. */
  public boolean onItemClick (View view, ItemView itemView, ItemState itemState, ListItemViews.ItemLayout itemLayout, ClickContext clickContext) {
    return showMenu(view, itemView, itemState, itemLayout, clickContext);
  }

  public boolean showMenu (View anchorView, ItemView itemView, ItemState itemState, ChatMessageCallbacks.ItemLayout layout, ClickContext clickContext) {
    return false;
  }

  public void bindActions (ActionBinder binder) {
    buildItems(binder);
  }

  public void buildItems (ActionBinder binder) { }
}
