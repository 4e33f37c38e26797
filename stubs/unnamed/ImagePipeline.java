// Stand-in for the camera library's still-capture pipeline: PipelineSettings holds the capture
// surfaces and the edges that take processing requests and result listeners; the pipeline holds
// at most MAX_IMAGES requests at a time.
package unnamed;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.b;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class ImagePipeline {
  public static final int MAX_IMAGES = 4;

  public PipelineSettings settings;
  public b.a imageListener;

  public PipelineSettings transform (PipelineSettings settings) {
    this.settings = settings;
    return settings;
  }

  public void setImageListener (b.a listener) {
    imageListener = listener;
  }

  /** Free request slots: MAX_IMAGES less the requests dispatched. */
  public int getCapacity () {
    // Requests are only ever added, so each one lowers this for good, whereas the camera library
    // frees a slot once its image is closed.
    return settings == null ? 0 : MAX_IMAGES - settings.requests.size();
  }

  public void release () {
    if (settings != null) {
      settings.surface.release();
      if (settings.cropSurface != null) settings.cropSurface.release();
    }
    settings = null;
    imageListener = null;
  }

  public static final class PipelineSettings {
    public final Size size;
    public final int postProcessFormat;
    public final int inputFormat;
    public final boolean trackType;
    public final Object imageReaderProvider;
    public final Size cropSize;
    public final int targetRotation;
    public final Surface surface;
    public final Surface cropSurface;
    public final Object cameraCaptureCallback = CaptureCallbacks.createDefault();
    public final List<ProcessRequest> requests = new ArrayList<>();
    public ImageResult.ImageResultBuilder resultListener;

    private PipelineSettings (Size size, int postProcessFormat, int inputFormat, boolean trackType,
                              Object imageReaderProvider, Size cropSize, int targetRotation) {
      this.size = size;
      this.postProcessFormat = postProcessFormat;
      this.inputFormat = inputFormat;
      this.trackType = trackType;
      this.imageReaderProvider = imageReaderProvider;
      this.cropSize = cropSize;
      this.targetRotation = targetRotation;
      this.surface = newSurface(size);
      this.cropSurface = cropSize != null ? newSurface(cropSize) : null;
    }

    /**
     * Surfaces here wrap sized SurfaceTextures and no image reader is made, so imageReaderProvider
     * and the formats are only stored.
     */
    private static Surface newSurface (Size size) {
      SurfaceTexture texture = new SurfaceTexture(0);
      texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
      return new Surface(texture);
    }

    public static PipelineSettings create (Size size, int postProcessFormat, int inputFormat, boolean trackType,
                                           Object imageReaderProvider, Size cropSize, int targetRotation) {
      return new PipelineSettings(size, postProcessFormat, inputFormat, trackType, imageReaderProvider, cropSize, targetRotation);
    }

    public Size getSize () {
      return size;
    }

    public int getInputFormat () {
      return inputFormat;
    }

    public Surface getSurface () {
      return surface;
    }

    public Surface getCropSurface () {
      return cropSurface;
    }

    public Object getCameraCaptureCallback () {
      return cameraCaptureCallback;
    }

    public Consumer<ImageResult.ImageResultBuilder> getResultEdge () {
      return listener -> resultListener = listener;
    }

    public Consumer<ProcessRequest> getRequestEdge () {
      return requests::add;
    }
  }
}
