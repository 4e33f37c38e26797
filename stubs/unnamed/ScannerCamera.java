package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Plain stand-in for the device camera that the code scanner reads (a device, not rebuilt): its
 * picture is the image file that the system property scanner.image names, and without one it gives
 * no frames. Started, it shows the picture on the preview, centred and unscaled, and hands it to the
 * listener as a frame every FRAME_INTERVAL_MS on the main thread until stopped or the preview goes.
 */
public class ScannerCamera {
  public static final long FRAME_INTERVAL_MS = 100;

  public interface FrameListener {
    void onFrame(Bitmap frame);
  }

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Bitmap frame;
  private Runnable next;

  public ScannerCamera() {
    String path = System.getProperty("scanner.image");
    try {
      byte[] image = path != null ? Files.readAllBytes(Paths.get(path)) : null;
      frame = image != null ? BitmapFactory.decodeByteArray(image, 0, image.length) : null;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public void start(PreviewSurface preview, FrameListener listener) {
    if (frame == null) {
      return;
    }
    BitmapDrawable picture = new BitmapDrawable(preview.getResources(), frame);
    picture.setGravity(Gravity.CENTER);
    preview.setForeground(picture);
    preview.previewWidth = frame.getWidth();
    preview.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override public void onViewAttachedToWindow(View view) { }

      @Override public void onViewDetachedFromWindow(View view) {
        stop();
      }
    });
    next = () -> {
      listener.onFrame(frame);
      handler.postDelayed(next, FRAME_INTERVAL_MS);
    };
    handler.postDelayed(next, FRAME_INTERVAL_MS);
  }

  public void stop() {
    handler.removeCallbacks(next);
  }
}
