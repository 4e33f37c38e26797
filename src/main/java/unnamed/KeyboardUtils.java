/*
 * Opens and closes the soft keyboard through the input method manager, fetched from the view's
 * context on each call; hide and show accept a null view, while hideKeyboard needs a real one.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The soft keyboard. */
public final class KeyboardUtils {
  private KeyboardUtils() { }

  public static void hideKeyboard(View view) {
    InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (manager != null) {
      // Flags of 0 close the keyboard for the window that holds view, however it was opened.
      manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /** Like hideKeyboard; a null view is ignored. */
  public static void hide(View view) {
    if (view != null) {
      hideKeyboard(view);
    }
  }

  /** Focuses view and opens the keyboard for it. */
  public static void show(View view) {
    if (view == null) {
      return;
    }
    // Focus comes first, so that the keyboard has view as its input target.
    view.requestFocus();
    InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (manager != null) {
      manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
  }
}
