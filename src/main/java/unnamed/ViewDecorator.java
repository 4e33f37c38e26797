package unnamed;

import android.graphics.Canvas;
import android.view.View;

/** Draws extra content on a view, below (background) or above (foreground) the view's own, and reserves width for it. */
public interface ViewDecorator {
  default void drawBackground(View view, Canvas canvas) {
    drawDecoration(view, canvas);
  }

  /** Draws above the view's own content; the same as drawContent unless a decorator draws here. */
  default void drawForeground(View view, Canvas canvas) {
    drawContent(view, canvas);
  }

  default void drawContent(View view, Canvas canvas) { }

  default void drawDecoration(View view, Canvas canvas) {
    ViewDrawHelper.draw(this, view, canvas);
  }

  int getWidth();
}
