package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

/** A list row with an icon before its text, as action buttons are. */
public class IconItemView extends TextView {
  public IconItemView(Context context) {
    super(context);
    int padding = DensityUtils.dp(16f);
    setPadding(padding, DensityUtils.dp(14f), padding, DensityUtils.dp(14f));
    setGravity(Gravity.CENTER_VERTICAL);
    setCompoundDrawablePadding(DensityUtils.dp(24f));
    setTextSize(16f);
  }

  public void setIcon(int iconRes) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
  }

  /** Tints the icon with theme colour colorId. */
  public void setIconColorId(int colorId) {
    Drawable icon = getCompoundDrawablesRelative()[0];
    if (icon != null) {
      icon.mutate().setColorFilter(new PorterDuffColorFilter(RippleDrawables.getThemeColorById(colorId), PorterDuff.Mode.SRC_IN));
    }
  }
}
