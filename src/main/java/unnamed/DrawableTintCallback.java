package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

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
}
