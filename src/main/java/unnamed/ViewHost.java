/*
 * Host abstraction over Android views with layout, invalidation and attachment operations, plus
 * per-view actions through runOnView.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public interface ViewHost extends DestroyAware, LayoutRequester, Invalidatable, Iterable {
  /**
   * Reusable callbacks for runOnView; each casts its argument to View and calls the matching View
   * method.
   */
  DataCallback REQUEST_LAYOUT = view -> ((View) view).requestLayout();
  DataCallback POST_INVALIDATE = view -> ((View) view).postInvalidate();
  DataCallback INVALIDATE = view -> ((View) view).invalidate();

  void refresh();
  View getView();
  boolean isAttached();

  @Override
  boolean consume (Object object);

  void prepare();

  @Override
  void invalidate ();
  void invalidate (int left, int top, int width, int height);
  void invalidate (Rect rect);

  void runOnView (DataCallback handler);

  boolean containsView (View view);
}
