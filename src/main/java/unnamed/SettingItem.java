package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

/**
 * One row of a settings-style list (see ListItem: view type, id, icon, text or text resource),
 * with the data it shows, the colour ids and values that its row binds, and what a text input
 * needs: its starting text, its input filters and the keyboard action's listener.
 */
public class SettingItem extends ListItem {
  private Object data;
  private long userId;
  private int textColorId;
  private int iconColorId;
  private int viewDate;
  private InputFilter[] filters;
  private TextView.OnEditorActionListener onEditorActionListener;

  public SettingItem(int viewType) {
    this(viewType, 0);
  }

  public SettingItem(int viewType, int id) {
    this(viewType, id, 0, null, false);
  }

  public SettingItem(int viewType, int id, int iconRes, int textRes) {
    super(viewType, id, iconRes, textRes);
  }

  public SettingItem(int viewType, int id, int iconRes, CharSequence text, boolean selected) {
    super(viewType, id, iconRes, text, selected);
  }

  /** The view type, under the name the viewers popup reads. */
  public int getType() {
    return getViewType();
  }

  public int getIconResource() {
    return getIconRes();
  }

  /** The text, or the string of the text resource it was made with. */
  public CharSequence getText() {
    return getString();
  }

  public SettingItem setSelected(boolean selected) {
    setSelectedState(selected);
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

  public final SettingItem withId(int colorId) {
    return setTextColorId(colorId);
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

  /** An input's starting text. */
  public final void setText(CharSequence text) {
    setValue(text);
  }

  public final SettingItem setStringValue(String value) {
    setValue(value);
    return this;
  }

  public final void setFilters(InputFilter[] filters) {
    this.filters = filters;
  }

  public final SettingItem setInputFilters(InputFilter[] filters) {
    this.filters = filters;
    return this;
  }

  public final InputFilter[] getFilters() {
    return filters;
  }

  public final SettingItem setOnEditorActionListener(TextView.OnEditorActionListener listener) {
    this.onEditorActionListener = listener;
    return this;
  }

  public final TextView.OnEditorActionListener getOnEditorActionListener() {
    return onEditorActionListener;
  }
}
