package unnamed;

/**
 * One row of a settings list: its view type (2 and 3: the edges of a section, 7: a toggle, 8: a
 * section header, 9: a hint under a section, 31 and 62: a text input, others: a line of text), the
 * id that clicks and updates find it by, its text (given, or a string resource) and its value.
 */
public class ListItem {
  private final int viewType;
  private final int id;
  private final int iconRes;
  private final int stringRes;
  private final CharSequence string;
  private boolean selected;
  private CharSequence value;

  public ListItem(int viewType) {
    this(viewType, 0, 0, 0, null, false);
  }

  public ListItem(int viewType, int id, int iconRes, int stringRes) {
    this(viewType, id, iconRes, stringRes, null, false);
  }

  public ListItem(int viewType, int id, int iconRes, CharSequence string) {
    this(viewType, id, iconRes, 0, string, false);
  }

  public ListItem(int viewType, int id, int iconRes, CharSequence string, boolean selected) {
    this(viewType, id, iconRes, 0, string, selected);
  }

  private ListItem(int viewType, int id, int iconRes, int stringRes, CharSequence string, boolean selected) {
    this.viewType = viewType;
    this.id = id;
    this.iconRes = iconRes;
    this.stringRes = stringRes;
    this.string = string;
    this.selected = selected;
  }

  public final int getViewType() {
    return viewType;
  }

  public final int getId() {
    return id;
  }

  public final int getIconRes() {
    return iconRes;
  }

  /** The given text, else the string resource's text, else null. */
  public final CharSequence getString() {
    if (string != null) {
      return string;
    }
    return stringRes != 0 ? LayoutDirection.getString(stringRes) : null;
  }

  public final boolean isSelected() {
    return selected;
  }

  protected final void setSelectedState(boolean selected) {
    this.selected = selected;
  }

  /** An input's text. */
  public final CharSequence getValue() {
    return value;
  }

  public void setValue(CharSequence value) {
    this.value = value;
  }

  /** The file that the item stands for; an item of no file has none. */
  public String getPath() {
    return null;
  }
}
