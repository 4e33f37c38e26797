package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A screen (see {@link ChatContext}) that also tints drawables for itself and shows popups of items. */
public abstract class DrawableTintCallback extends ChatContext {
  /** One row of a popup: id, text, colour style and icon. */
  public static class Item {
    public final int id;
    public final CharSequence text;
    public final int color;
    public final int icon;

    public Item(int id, CharSequence text, int color, int icon) {
      this.id = id;
      this.text = text;
      this.color = color;
      this.icon = icon;
    }
  }

  /** A popup's rows: items to pick and info rows that only tell. */
  public static class Popup {
    public final List<Item> items;
    public final List<Item> infoItems;

    Popup(List<Item> items, List<Item> infoItems) {
      this.items = items;
      this.infoItems = infoItems;
    }

    public static class Builder {
      private final List<Item> items = new ArrayList<>();
      private final List<Item> infoItems = new ArrayList<>();

      public Builder item(Item item) {
        items.add(item);
        return this;
      }

      public Builder infoItem(Item item) {
        infoItems.add(item);
        return this;
      }

      public Popup build() {
        return new Popup(new ArrayList<>(items), new ArrayList<>(infoItems));
      }
    }
  }

  public DrawableTintCallback(Context context, AccountContext client) {
    super(context, client);
  }

  /** A drawable tinted with theme colour colorId for this screen. */
  public void onDrawableTinted(Drawable drawable, int colorId) { }

  /** The screen's title, as a pager's tab shows it. */
  public CharSequence getTitle() {
    return getName();
  }

  /** Whether a swipe from the edge may close the screen. */
  public boolean canSwipeBack() {
    return true;
  }

  /** An id that stays the same for the same screen, as lists of screens key them. */
  public long getStableId(boolean flag) {
    return getId();
  }

  /** The header's animations tell the screen when they end; mode 1 is the header, 2 search, 3 selection. */
  public void onHeaderCloseFinished() { }

  public void onHeaderClosed() { }

  public void onSearchOpenFinished(boolean opened, boolean animated) { }

  public void onSearchCloseFinished() { }

  public void onSelectOpenFinished(boolean opened) { }

  public void onSelectCloseFinished() { }

  // A screen that shows as a preview popup: its view is createContentView's, the popup tells it
  // onDestroy when it closes.

  @Override
  public View onCreateView(Context context) {
    return createContentView(context);
  }

  public View createContentView(Context context) {
    throw new UnsupportedOperationException();
  }

  /** The context that the screen's views are made in. */
  public final Context business() {
    return context;
  }

  /** Whether a swipe closes the popup. */
  public boolean shouldDismissOnSwipe() {
    return true;
  }

  /** The popup's title; 0 for none. */
  public int getTitleResId() {
    return 0;
  }

  /** The content is built: the popup may show it. */
  public void onContentReady() { }

  /** The popup closed: the screen ends. */
  public void onDestroy() {
    destroy();
  }
}
