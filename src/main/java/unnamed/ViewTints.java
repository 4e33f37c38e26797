/*
 * Applies a colour state list as the tint of a text view's compound drawables.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.widget.TextView;

/** Tints of views' drawables. */
public final class ViewTints {
  private ViewTints() { }

  public static void setCompoundDrawableTint(TextView view, ColorStateList tint) {
    view.setCompoundDrawableTintList(tint);
  }
}
