package unnamed;

import android.view.View;

/** Redraws the part of a view that a changed item covers; the view draws its items at the given scale. */
public class ViewScaleListener implements ItemListener {
  private final View view;
  private final float scale;

  public ViewScaleListener(View view, float scale) {
    this.view = view;
    this.scale = scale;
  }

  @Override
  public void onItem(ViewItem item, long key) {
    if (view == null) {
      return;
    }
    if (item instanceof ClickContext && !((ClickContext) item).isEmpty()) {
      ClickContext layer = (ClickContext) item;
      view.invalidate((int) Math.floor(layer.getLeft() * scale), (int) Math.floor(layer.getTop() * scale),
        (int) Math.ceil(layer.getRight() * scale), (int) Math.ceil(layer.getBottom() * scale));
    } else {
      view.invalidate();
    }
  }
}
