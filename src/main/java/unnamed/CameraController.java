/*
 * Contract for a camera component: callers give it a preview surface, image bindings, frames,
 * orientation and a preview bitmap, and can start it, stop it or ask whether it is running.
 */
package unnamed;

import android.graphics.Bitmap;

public interface CameraController {
  void setSurface (CameraPreview.SurfaceInfo surface);

  void bindImage (CodedException2 preview);

  void unbindImage (CodedException2 preview);

  void onFrame (androidx.camera.core.d result);

  void setOrientation (int orientation);

  void setPreview (Bitmap bitmap);

  void start ();

  void stop ();

  boolean isRunning ();
}
