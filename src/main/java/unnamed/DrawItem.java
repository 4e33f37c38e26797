package unnamed;

import android.graphics.Canvas;

/** Something drawn with, or over, a layer. */
public interface DrawItem {
  void draw(Canvas canvas, ClickContext layer);
}
