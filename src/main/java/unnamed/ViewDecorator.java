package unnamed;

import android.graphics.Canvas;
import android.view.View;

/** Draws extra content on a view, below (background) or above (foreground) the view's own, and reserves width for it. */
public interface ViewDecorator {
  default void drawBackground(View view, Canvas canvas) {
    ViewDrawHelper.draw(this, view, canvas);
  }

  void drawForeground(View view, Canvas canvas);

  int getWidth();
}
