package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Opens and closes the soft keyboard for a view. */
public final class KeyboardUtils {
  private KeyboardUtils() { }

  public static void show(View view) {
    if (view == null) {
      return;
    }
    view.requestFocus();
    InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (manager != null) {
      manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  /** A null view is ignored. */
  public static void hide(View view) {
    if (view == null) {
      return;
    }
    InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (manager != null) {
      manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }
}
