// Stand-in for the camera library's image capture config: a use-case config with the image
// capture options that CaptureSessionPipeline reads. As the library's default config makes it, its
// capture configs are unpacked by DefaultSessionFactory.
package unnamed;

import android.graphics.ImageFormat;

import java.util.concurrent.Executor;

public class CameraConfig2 extends CameraUseConfig {
  public static final Target<Integer> OPTION_BUFFER_FORMAT = Target.create("camerax.core.imageCapture.bufferFormat", Integer.class);
  public static final Target<Executor> OPTION_IO_EXECUTOR = Target.create("camerax.core.io.ioExecutor", Executor.class);
  public static final Target<Object> OPTION_IMAGE_READER_PROVIDER = Target.create("camerax.core.imageCapture.imageReaderProxyProvider", Object.class);
  public static final Target<CaptureRequest2> OPTION_CAPTURE_BUNDLE = Target.create("camerax.core.imageCapture.captureBundle", CaptureRequest2.class);

  public CameraConfig2 () {
    onNotify(OPTION_CAPTURE_CONFIG_UNPACKER, DefaultSessionFactory.INSTANCE);
  }

  public Executor getExecutor (Executor defaultValue) {
    return (Executor) replaceValue(OPTION_IO_EXECUTOR, defaultValue);
  }

  /** The buffer format, JPEG when none is set. */
  public int getBufferFormat () {
    return (Integer) replaceValue(OPTION_BUFFER_FORMAT, ImageFormat.JPEG);
  }

  public Object getImageReaderProvider () {
    return replaceValue(OPTION_IMAGE_READER_PROVIDER, null);
  }

  public CaptureRequest2 getCaptureRequest (CaptureRequest2 defaultValue) {
    return (CaptureRequest2) replaceValue(OPTION_CAPTURE_BUNDLE, defaultValue);
  }

  public Object retrieveOption (Target key, Object defaultValue) {
    return replaceValue(key, defaultValue);
  }
}
