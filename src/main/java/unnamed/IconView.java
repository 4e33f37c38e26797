package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** An icon tinted with one of the theme's colours. */
public class IconView extends ImageView {
  public IconView(Context context) {
    super(context);
  }

  private Object iconReceiver;

  /** What this view draws icons into, matched against a text's icon state. */
  public Object getIconReceiver() {
    return iconReceiver;
  }

  public void setIconReceiver(Object receiver) {
    this.iconReceiver = receiver;
  }

  /** Redraws the icons of block. */
  public void refresh(BlockView block) {
    invalidate();
  }

  public void setIconColorId(int colorId) {
    setColorFilter(ThemeManager.getInstance().getCurrentTheme().getColor(colorId));
  }
}
