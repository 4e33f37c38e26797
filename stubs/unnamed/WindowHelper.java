package unnamed;

import android.view.Window;
import androidx.core.view.WindowCompat;

/** Stand-in for the window helper of the activity library; hands on to androidx.core's WindowCompat. */
public final class WindowHelper {
  private WindowHelper() {}

  public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
    WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
  }
}
