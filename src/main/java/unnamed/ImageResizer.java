/*
 * A contract for fitting an image to a requested size: it takes a source Size or computed
 * Dimensions along with RequestOptions and returns a ResizeResult, and it supplies a list of
 * transformations. DEFAULT passes its three sizing calls to ImageSizeHelper, handing itself along
 * each time.
 */
package unnamed;

import android.util.Size;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public interface ImageResizer {
  @NonNull
  ResizeResult scaleToSize (@NonNull Size sourceSize, @NonNull RequestOptions options);

  @NonNull
  Dimensions computeSize (@NonNull Size originalSize, @NonNull RequestOptions options);

  @NonNull
  ResizeResult scaleToDimensions (@NonNull Dimensions dimensions, @NonNull RequestOptions options);

  @NonNull
  List getTransformations (@NonNull RequestOptions options);

  // Implementation

  ImageResizer DEFAULT = new ImageResizer() {
    // Each call passes this resizer as the first argument, so the helper works through DEFAULT's
    // own methods.
    @Override
    public ResizeResult scaleToSize (Size sourceSize, RequestOptions options) {
      return ImageSizeHelper.getSizedImage(this, sourceSize, options);
    }

    @Override
    public Dimensions computeSize (Size originalSize, RequestOptions options) {
      return ImageSizeHelper.getDefaultImage(this, originalSize, options);
    }

    @Override
    public ResizeResult scaleToDimensions (Dimensions dimensions, RequestOptions options) {
      return ImageSizeHelper.getImageForSize(this, dimensions, options);
    }

    @Override
    public List getTransformations (RequestOptions options) {
      // A new empty list on every call, so callers may change it without affecting later results.
      return new ArrayList<>();
    }
  };
}
