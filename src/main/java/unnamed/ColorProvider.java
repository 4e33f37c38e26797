package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/** Gives a list's rows other colours than the theme's: called with the theme colour id each row got. */
public interface ColorProvider {
  void applyTextColor(TextView view, int colorId);

  void applyDrawableColor(Drawable drawable, int colorId);
}
