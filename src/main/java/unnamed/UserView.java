/*
 * A vertical row of two text views, the name over the subtitle, filled from a UserViewModel.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A user row: the name above a subtitle. */
public class UserView extends LinearLayout {
  private final TextView name;
  private final TextView subtitle;

  public UserView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    int padding = DensityUtils.dp(16f);
    setPadding(padding, DensityUtils.dp(8f), padding, DensityUtils.dp(8f));
    name = new TextView(context);
    name.setTextSize(16f);
    subtitle = new TextView(context);
    addView(name);
    addView(subtitle);
  }

  /**
   * Reads the model once; a later bind on the model shows only after setUser is called again.
   */
  public void setUser(UserViewModel model) {
    name.setText(model.getName());
    subtitle.setText(model.getSubtitle());
  }
}
