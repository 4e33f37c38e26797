package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/** A settings row: its name and a toggler that shows the setting's state. */
public class SettingView extends LinearLayout {
  private final TextView nameView;
  private final Toggler toggler;

  public SettingView(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    int padding = DensityUtils.dp(16f);
    setPadding(padding, DensityUtils.dp(12f), padding, DensityUtils.dp(12f));
    nameView = new TextView(context);
    nameView.setTextSize(16f);
    nameView.setTextColor(android.graphics.Color.BLACK);
    addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    toggler = new Toggler(context);
    addView(toggler);
  }

  public final void setName(CharSequence name) {
    nameView.setText(name);
  }

  public final Toggler getToggler() {
    return toggler;
  }

  /** The row's switch; the row takes the clicks, so the switch doesn't. */
  public static class Toggler extends Switch {
    public Toggler(Context context) {
      super(context);
      setClickable(false);
      setFocusable(false);
    }

    public final void setChecked(boolean checked, boolean animated) {
      setChecked(checked);
    }

    /** Flips the state and returns the new one. */
    public final boolean toggle(boolean animated) {
      setChecked(!isChecked());
      return isChecked();
    }
  }
}
