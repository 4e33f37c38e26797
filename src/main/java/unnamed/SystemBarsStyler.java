/*
 * Applies edge-to-edge styling to a window. It sets status and navigation bar colors from their
 * styles, sets contrast enforcement, and chooses light or dark bar appearance from the two flags.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class SystemBarsStyler implements SystemBarsStyleApplier {
   @Override
   public void apply (SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean isDark, boolean forceDarkNavigation) {
      // Content is laid out behind the system bars, so the bar colors set next are drawn over it.
      WindowHelper.setDecorFitsSystemWindows(window, false);
      boolean enforceNavigationContrast;
      window.setStatusBarColor(statusBarStyle.getColor(isDark));
      window.setNavigationBarColor(navigationBarStyle.getColor(forceDarkNavigation));
      window.setStatusBarContrastEnforced(false);
      // Navigation contrast is enforced only for scrim mode 0, while status bar contrast is always
      // turned off.
      enforceNavigationContrast = navigationBarStyle.getScrimMode() == 0;
      window.setNavigationBarContrastEnforced(enforceNavigationContrast);

      InsetsControllerHelper inset = new InsetsControllerHelper(window, view);

      // Light bar appearance is requested exactly when the matching dark flag is false.
      inset.setAppearanceLightStatusBars(!isDark);
      inset.setAppearanceLightNavigationBars(!forceDarkNavigation);
   }
}
