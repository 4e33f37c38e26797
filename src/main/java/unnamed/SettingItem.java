package unnamed;

/**
 * One row of a settings-style list: its view type, id, text resource, and what it shows (a user
 * and the date they viewed a message, or any data).
 */
public class SettingItem {
  private final int viewType;
  private final int id;
  private final int stringRes;
  private long userId;
  private int viewDate;
  private Object data;

  public SettingItem(int viewType) {
    this(viewType, 0);
  }

  public SettingItem(int viewType, int id) {
    this(viewType, id, 0, 0);
  }

  public SettingItem(int viewType, int id, int iconRes, int stringRes) {
    this.viewType = viewType;
    this.id = id;
    this.stringRes = stringRes;
  }

  public int getViewType() {
    return viewType;
  }

  public int getType() {
    return viewType;
  }

  public int getId() {
    return id;
  }

  public int getStringRes() {
    return stringRes;
  }

  public long getUserId() {
    return userId;
  }

  public SettingItem setUserId(long userId) {
    this.userId = userId;
    return this;
  }

  public int getViewDate() {
    return viewDate;
  }

  public SettingItem setViewDate(int viewDate) {
    this.viewDate = viewDate;
    return this;
  }

  public Object getData() {
    return data;
  }

  public SettingItem setData(Object data) {
    this.data = data;
    return this;
  }
}
