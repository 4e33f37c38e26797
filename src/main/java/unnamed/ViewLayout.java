package unnamed;

import android.view.View;

/** Layout state of views. */
public final class ViewLayout {
  private ViewLayout() { }

  /**
   * Whether the view's size is known: it has been laid out, or is being laid out and has its
   * width already (as in onSizeChanged during its first layout).
   */
  public static boolean isLaidOut(View view) {
    return view.isLaidOut() || view.getWidth() > 0;
  }
}
