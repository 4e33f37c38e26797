package unnamed;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

/** Stand-in for the insets controller of the activity library; hands on to androidx.core's WindowInsetsControllerCompat. */
public final class InsetsControllerHelper {
  private final WindowInsetsControllerCompat controller;

  public InsetsControllerHelper(Window window, View view) {
    controller = new WindowInsetsControllerCompat(window, view);
  }

  public void setAppearanceLightStatusBars(boolean light) {
    controller.setAppearanceLightStatusBars(light);
  }

  public void setAppearanceLightNavigationBars(boolean light) {
    controller.setAppearanceLightNavigationBars(light);
  }
}
