package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for the activity library's edge-to-edge step: styles a window's status and navigation bars. */
public interface SystemBarsStyleApplier {
  void apply(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
      boolean isDark, boolean forceDarkNavigation);
}
