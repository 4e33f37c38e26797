package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** A screen's header bar: a title line in the theme's header colours. */
public class HeaderView extends TextView implements Destroyable {
  private int backgroundColorId;
  private int textColorId;
  private int iconColorId;
  private boolean destroyed;

  public HeaderView(Context context) {
    super(context);
    setGravity(Gravity.CENTER_VERTICAL);
    setTextSize(19f);
  }

  public void setBackgroundColorId(int colorId) {
    this.backgroundColorId = colorId;
    setBackgroundColor(RippleDrawables.getThemeColorById(colorId));
  }

  /** Text colour, and the colour of the icons beside it. */
  public void setForegroundColorIds(int textColorId, int iconColorId) {
    this.textColorId = textColorId;
    this.iconColorId = iconColorId;
    setTextColor(RippleDrawables.getThemeColorById(textColorId));
  }

  public int getIconColorId() {
    return iconColorId;
  }

  public boolean isDestroyed() {
    return destroyed;
  }

  @Override
  public void performDestroy() {
    destroyed = true;
  }

  public void destroy() {
    performDestroy();
  }

  /** Moves the bar's contents in by left and top dp. */
  public void setOffsets(int left, int top) {
    setPadding(DensityUtils.dp(left), DensityUtils.dp(top), getPaddingRight(), getPaddingBottom());
  }

  private int currentHeight = -1;

  /** The bar's bounds in its parent. */
  public android.graphics.Rect getBounds() {
    return new android.graphics.Rect(getLeft(), getTop(), getRight(), getBottom());
  }

  /** The height the bar shows now, which collapsing lowers; its full height unless set. */
  public int getCurrentHeight() {
    return currentHeight >= 0 ? currentHeight : getHeight();
  }

  public void setCurrentHeight(int height) {
    this.currentHeight = height;
  }

  /** Ends the bar's running animation where it is. */
  public void finishAnimation() {
    animate().cancel();
  }
}
