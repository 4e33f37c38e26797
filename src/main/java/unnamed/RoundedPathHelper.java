/*
 * Adds to a Path a clockwise rounded rectangle whose four corners each get their own circular
 * radius.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** Rounded rectangle outlines with one radius a corner. */
public final class RoundedPathHelper {
  private RoundedPathHelper() { }

  public static void addRoundedRect(Path path, RectF rect, float topLeft, float topRight, float bottomRight, float bottomLeft) {
    // Path wants an x,y radius pair per corner, clockwise from top-left.
    float[] radii = {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    path.addRoundRect(rect, radii, Path.Direction.CW);
  }
}
