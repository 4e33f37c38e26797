package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

/**
 * A settings row with what a text input needs: its starting text, its input filters, the keyboard
 * action's listener, and the colour of a hint's text.
 */
public class SettingItem extends ListItem {
  private InputFilter[] filters;
  private TextView.OnEditorActionListener onEditorActionListener;
  private int textColorId;

  public SettingItem(int viewType, int id, int iconRes, int stringRes) {
    super(viewType, id, iconRes, stringRes);
  }

  public SettingItem(int viewType, int id, int iconRes, CharSequence string, boolean selected) {
    super(viewType, id, iconRes, string, selected);
  }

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

  public final SettingItem setTextColorId(int colorId) {
    this.textColorId = colorId;
    return this;
  }

  public final SettingItem withId(int colorId) {
    return setTextColorId(colorId);
  }

  public final int getTextColorId() {
    return textColorId;
  }
}
