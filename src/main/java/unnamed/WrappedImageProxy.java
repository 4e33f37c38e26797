/*
 * Wraps an image queue so every image acquired through it is rewrapped with capture tags. A
 * request attached by attachRequest tags only the next non-null image acquired, and is then
 * cleared. Images acquired with no pending request get empty tags. Listener callbacks are rerouted
 * to receive this wrapper, and the remaining members forward unchanged.
 */
package unnamed;

import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

public class WrappedImageProxy implements ImageQueue {

  public final ImageQueue delegate;

  /**
   * At most one request waits at a time; attachRequest requires this to be null.
   */
  @Nullable
  public ProcessRequest pendingRequest;

  public WrappedImageProxy(ImageQueue delegate) {
    this.delegate = delegate;
  }

  @Override
  public void close() {
    delegate.close();
  }

  @Nullable
  @Override
  public ImageProxy acquireNextImage() {
    return wrapImage(delegate.acquireNextImage());
  }

  @Override
  public int getImageFormat() {
    return delegate.getImageFormat();
  }

  @Override
  public int getWidth() {
    return delegate.getWidth();
  }

  @Override
  public int getHeight() {
    return delegate.getHeight();
  }

  @Override
  public Surface getSurface() {
    return delegate.getSurface();
  }

  @Nullable
  @Override
  public ImageProxy acquireLatestImage() {
    return wrapImage(delegate.acquireLatestImage());
  }

  @Override
  public void setOnImageAvailableListener(@NonNull final ImageQueue.Listener listener, @NonNull Executor executor) {
    // Hands this wrapper to the listener, so images acquired from the callback pass through
    // wrapImage.
    delegate.setOnImageAvailableListener(transport -> listener.onImageAvailable(WrappedImageProxy.this), executor);
  }

  @Override
  public int getMaxImages() {
    return delegate.getMaxImages();
  }

  @Override
  public void clearOnImageAvailableListener() {
    delegate.clearOnImageAvailableListener();
  }

  public void attachRequest(@NonNull ProcessRequest request) {
    NullSafety.checkState(pendingRequest == null, "Pending request should be null");
    pendingRequest = request;
  }

  public void clearPendingRequest() {
    pendingRequest = null;
  }

  @Nullable
  public final ImageProxy wrapImage(@Nullable ImageProxy image) {
    // A null image passes through without consuming the pending request.
    if (image == null) {
      return null;
    }
    // Tag the image with the pending request, if any; the request is consumed
    RequestTags requestMetadata;
    if (pendingRequest == null) {
      requestMetadata = RequestTags.empty();
    } else {
      // The tag pairs the request's tag key with only the first of its stage ids.
      requestMetadata =
          RequestTags.create(
              new Pair<>(
                  pendingRequest.getTagKey(),
                  pendingRequest.getStageIds().get(0)));
    }
    pendingRequest = null;
    return new SettableImage(image,
        new Size(image.getWidth(), image.getHeight()),
        new ForwardingWrapper(
            new CaptureResultStub(requestMetadata, image.getImageInfo().c())));
  }
}
