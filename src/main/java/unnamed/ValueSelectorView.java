/*
 * Keeps an int, redraws it as decimal text, and tells its listener each time data is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

/** A row that shows one stored adjustment value as it is. */
public class ValueSelectorView extends View {
  public interface Listener {
    void onDataBound(ValueSelectorView view, int value);
  }

  public Listener listener;
  public int value;

  public ValueSelectorView(Context context) {
    super(context);
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(48f)));
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  /**
   * The listener is told on every call, even when the value is unchanged, and it runs
   * synchronously before the scheduled redraw.
   */
  public void setData(int value) {
    this.value = value;
    invalidate();
    if (listener != null) {
      listener.onDataBound(this, value);
    }
  }

  @Override
  protected void onDraw(Canvas c) {
    // Draws at a fixed 16dp inset with a baseline at 30dp, inside a 48dp row.
    c.drawText(String.valueOf(value), DensityUtils.dp(16f), DensityUtils.dp(30f), ColorConverter.coloredTextPaint(14f, RippleDrawables.getThemeColorById(21)));
  }
}
