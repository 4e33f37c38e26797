package unnamed;

import android.graphics.drawable.Drawable;

/** Makes the drawn items that stand for pieces of text, such as a counter's digits. */
public abstract class DrawableItemFactory {
  /** A piece of text drawn as a drawable, with padding around it. */
  public static class Item {
    public final Drawable drawable;
    public final String text;
    public int padding;

    public Item(Drawable drawable, String text) {
      this.drawable = drawable;
      this.text = text;
    }

    public Item withPadding(int padding) {
      this.padding = padding;
      return this;
    }
  }

  public abstract Item createItem(String text);
}
