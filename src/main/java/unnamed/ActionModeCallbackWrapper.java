/*
 * Lets a plain ActionMode.Callback drive a floating action mode over a TextSelectionOverlay: the
 * menu callbacks pass straight through, and the content rect comes from the overlay's handle
 * positions.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

// Require API >= 23
public class ActionModeCallbackWrapper extends ActionMode.Callback2 {
  public final TextSelectionOverlay overlay;
  public final ActionMode.Callback callback;

  public ActionModeCallbackWrapper(TextSelectionOverlay overlay, ActionMode.Callback callback) {
    this.callback = callback;
    this.overlay = overlay;
  }

  public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    return callback.onActionItemClicked(mode, item);
  }

  public boolean onCreateActionMode(ActionMode mode, Menu menu) {
    return callback.onCreateActionMode(mode, menu);
  }

  public void onDestroyActionMode(ActionMode mode) {
    callback.onDestroyActionMode(mode);
  }

  public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    return callback.onPrepareActionMode(mode, menu);
  }

  public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
    // The rect spans the two handles horizontally, and vertically from 24dp above the start handle
    // (clamped at 0) down to the end handle (clamped at the overlay height). Handles at x 100 and
    // 40 give left 40 and right 101; the +1 keeps a width when both handles share an x.
    final int left = (int) Math.min(overlay.startHandleX, overlay.endHandleX);
    final int top = (int) Math.max(0, overlay.startHandleY - DensityUtils.dp(24));
    final int right = (int) Math.max(overlay.startHandleX, overlay.endHandleX) + 1;
    final int bottom = (int) Math.min(overlay.getHeight(), overlay.endHandleY);

    outRect.set(left, top, right, bottom);
  }
}
