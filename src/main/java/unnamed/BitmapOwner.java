package unnamed;

import android.graphics.Bitmap;

/** Shows the picture that an image loader decoded for it. */
public interface BitmapOwner {
  /** bitmap is null when the file couldn't be decoded. */
  void onBitmapLoaded(Bitmap bitmap);

  /** Hands bitmap to owner, unless loader was closed meanwhile. */
  static void deliver(BitmapOwner owner, Bitmap bitmap, ImageLoader loader) {
    if (!loader.isClosed()) {
      owner.onBitmapLoaded(bitmap);
    }
  }
}
