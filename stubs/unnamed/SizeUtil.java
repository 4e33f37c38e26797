// Stand-in for the camera library's size and transform helpers.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

public final class SizeUtil {
  private SizeUtil () { }

  /** Whether the crop rect leaves out part of an image of the given size (a null rect crops nothing). */
  public static boolean hasCropping (Rect cropRect, Size size) {
    return cropRect != null && !cropRect.equals(new Rect(0, 0, size.getWidth(), size.getHeight()));
  }

  /** The transform followed by a shift that puts the crop rect's corner at the origin. */
  public static Matrix cropTransform (Matrix transform, Rect cropRect) {
    Matrix result = new Matrix(transform);
    result.postTranslate(-cropRect.left, -cropRect.top);
    return result;
  }
}
