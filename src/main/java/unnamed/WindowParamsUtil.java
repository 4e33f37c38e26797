/*
 * Static helper that assigns rotationAnimation on the given WindowManager.LayoutParams, changing
 * them in place.
 */
package unnamed;

import android.view.WindowManager;

public final class WindowParamsUtil {
    public static void setRotationAnimation(WindowManager.LayoutParams layoutParams, int rotationAnimation) {
        layoutParams.rotationAnimation = rotationAnimation;
    }
}
