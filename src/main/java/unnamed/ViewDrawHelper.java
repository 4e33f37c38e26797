/*
 * Static fallbacks for ViewDecorator: draw does nothing, getDrawFlags returns 0, and drawView
 * forwards to draw, so it also draws nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

/**
 * Default implementations for {@link ViewDecorator}.
 */
public abstract class ViewDrawHelper {
    public static void draw(ViewDecorator delegate, View view, Canvas canvas) {}

    public static int getDrawFlags(ViewDecorator delegate) {
        return 0;
    }

    /** The same as draw. */
    public static void drawView(ViewDecorator delegate, View view, Canvas canvas) {
        draw(delegate, view, canvas);
    }
}
