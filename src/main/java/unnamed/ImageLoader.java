package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/**
 * Decodes the pictures of files for their owners. Each result reaches its owner later, on the main
 * thread, through a callback; once the loader is closed, results still on their way are dropped.
 */
public class ImageLoader {
  /** Gets one decoded picture. */
  public interface Callback {
    void onBitmapResult(ImageLoader loader);

    /** The loader was closed before the result came: it is not handed on. */
    default void onClosed(ImageLoader loader) {
      ImageLoaderCallbackDefaults.onClosed(this, loader);
    }
  }

  private final Handler main = new Handler(Looper.getMainLooper());
  private boolean closed;

  /** Decodes file's picture and hands it (null when the file isn't there or isn't a picture) to owner. */
  public void load(Transform file, BitmapOwner owner) {
    Bitmap bitmap = file.decode();
    Callback callback = new BitmapCallback(owner, bitmap);
    main.post(() -> {
      if (closed) {
        callback.onClosed(this);
      } else {
        callback.onBitmapResult(this);
      }
    });
  }

  public boolean isClosed() {
    return closed;
  }

  public void close() {
    closed = true;
  }
}
