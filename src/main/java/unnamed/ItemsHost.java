package unnamed;

import android.view.View;

/** A list's host that says whether it handles the view shown at a position. */
public interface ItemsHost {
  boolean canHandleView(View view, int position);

  static boolean canHandleView(ItemsHost host, View view, int position) {
    return host.canHandleView(view, position);
  }
}
