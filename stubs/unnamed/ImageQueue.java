// Stand-in for the camera library's image reader proxy: a queue of camera images behind a surface.
package unnamed;

import android.view.Surface;

import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

public interface ImageQueue {
  interface Listener {
    void onImageAvailable (ImageQueue queue);
  }

  ImageProxy acquireLatestImage ();

  ImageProxy acquireNextImage ();

  void close ();

  int getHeight ();

  int getWidth ();

  int getImageFormat ();

  int getMaxImages ();

  Surface getSurface ();

  void setOnImageAvailableListener (Listener listener, Executor executor);

  void clearOnImageAvailableListener ();
}
