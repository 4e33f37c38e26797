package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** An icon tinted with one of the theme's colours. */
public class IconView extends ImageView {
  public IconView(Context context) {
    super(context);
  }

  public void setIconColorId(int colorId) {
    setColorFilter(ThemeManager.getInstance().getCurrentTheme().getColor(colorId));
  }
}
