package unnamed;

import android.graphics.Rect;
import android.view.View;

/** The touch bounds of what is drawn on a view. */
public final class BoundsView {
  private BoundsView() { }

  public interface Listener {
    void getBounds(View view, Rect rect);
  }
}
