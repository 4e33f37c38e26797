/*
 * Sizing lookups that ignore their arguments: the two resize methods return null, and
 * getDefaultImage returns Dimensions.DEFAULT.
 */
package unnamed;

import android.util.Size;

public abstract class ImageSizeHelper {
  public static ResizeResult getSizedImage (ImageResizer resizer, Size size, RequestOptions options) {
    return null;
  }

  public static ResizeResult getImageForSize (ImageResizer resizer, Dimensions size, RequestOptions options) {
    return null;
  }

  public static Dimensions getDefaultImage (ImageResizer resizer, Size size, RequestOptions options) {
    return Dimensions.DEFAULT;
  }
}
