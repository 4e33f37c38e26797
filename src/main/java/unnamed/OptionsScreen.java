package unnamed;

import android.view.View;

/** A screen that offers options and handles a click on the option with the given id. */
public interface OptionsScreen {
  boolean onOptionClick(View view, int id);

  static boolean onOptionClick(OptionsScreen screen, View view, int id) {
    return screen.onOptionClick(view, id);
  }
}
