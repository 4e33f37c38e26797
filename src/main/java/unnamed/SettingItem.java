package unnamed;

/**
 * One row of a settings-style list: its view type, id, icon, text and the data it shows, with the
 * colour ids and values that its row binds.
 */
public class SettingItem {
  private final int viewType;
  private final int id;
  private final int iconRes;
  private CharSequence text;
  private int textRes;
  private boolean selected;
  private Object data;
  private long userId;
  private int textColorId;
  private int iconColorId;
  private int viewDate;

  public SettingItem(int viewType) {
    this(viewType, 0);
  }

  public SettingItem(int viewType, int id) {
    this(viewType, id, 0, null, false);
  }

  public SettingItem(int viewType, int id, int iconRes, int textRes) {
    this(viewType, id, iconRes, null, false);
    this.textRes = textRes;
  }

  public SettingItem(int viewType, int id, int iconRes, CharSequence text, boolean selected) {
    this.viewType = viewType;
    this.id = id;
    this.iconRes = iconRes;
    this.text = text;
    this.selected = selected;
  }

  public int getViewType() {
    return viewType;
  }

  public int getId() {
    return id;
  }

  public int getIconResource() {
    return iconRes;
  }

  /** The text, or the string of the text resource it was made with. */
  public CharSequence getText() {
    if (text == null && textRes != 0) {
      text = LayoutDirection.getString(textRes);
    }
    return text;
  }

  public boolean isSelected() {
    return selected;
  }

  public SettingItem setSelected(boolean selected) {
    this.selected = selected;
    return this;
  }

  public Object getData() {
    return data;
  }

  public SettingItem setData(Object data) {
    this.data = data;
    return this;
  }

  public long getUserId() {
    return userId;
  }

  public SettingItem setUserId(long userId) {
    this.userId = userId;
    return this;
  }

  public int getTextColorId() {
    return textColorId;
  }

  public SettingItem setTextColorId(int colorId) {
    this.textColorId = colorId;
    return this;
  }

  public int getIconColorId() {
    return iconColorId;
  }

  public SettingItem setIconColorId(int colorId) {
    this.iconColorId = colorId;
    return this;
  }

  public int getViewDate() {
    return viewDate;
  }

  public SettingItem setViewDate(int viewDate) {
    this.viewDate = viewDate;
    return this;
  }
}
