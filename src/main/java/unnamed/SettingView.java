/*
 * A horizontal settings row with a name on the left and a toggle on the right. The name's weight
 * of 1 makes it take all the width the 22 dp toggle does not use. Padding is 16 dp at the sides
 * and 12 dp above and below.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A settings row: its name and a ColorToggleView that shows the setting's state. */
public class SettingView extends LinearLayout {
  private final TextView nameView;
  private final ColorToggleView toggler;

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
    toggler = new ColorToggleView(context);
    // The toggle is a fixed 22 dp square, whatever the length of the name.
    addView(toggler, new LayoutParams(DensityUtils.dp(22f), DensityUtils.dp(22f)));
  }

  public final void setName(CharSequence name) {
    nameView.setText(name);
  }

  /**
   * SettingsAdapter.toggleView reaches the toggle through this getter to flip it.
   */
  public final ColorToggleView getToggler() {
    return toggler;
  }
}
