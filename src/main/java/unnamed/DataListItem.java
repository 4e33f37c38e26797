package unnamed;

/** A list row that carries the entry it shows (a file, a song...). */
public class DataListItem extends ListItem {
  private final Object data;

  public DataListItem(int viewType, int id, CharSequence text, Object data) {
    super(viewType, id, 0, text);
    this.data = data;
  }

  public Object getData() {
    return data;
  }
}
