/*
 * Shared store from Transform keys to Bitmaps. The map is created on the first put, so get and
 * remove return null until then; recycle removes an entry and recycles its bitmap only when
 * GeometryUtils.isValid accepts it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.HashMap;

public class BitmapCache {
  public static BitmapCache instance;
  public static BitmapCache getInstance () {
    // Rechecks under the class lock so that racing first calls create a single instance.
    if (instance == null) {
      synchronized (BitmapCache.class) {
        if (instance == null) {
          instance = new BitmapCache();
        }
      }
    }
    return instance;
  }
  public HashMap<Transform, Bitmap> bitmaps;
  public void recycle (Transform Transform) {
    Bitmap bitmap = remove(Transform);
    if (GeometryUtils.isValid(bitmap)) {
      bitmap.recycle();
    }
  }
  public Bitmap get (Transform Transform) {
    return bitmaps != null ? bitmaps.get(Transform) : null;
  }
  public void put (Transform Transform, Bitmap bitmap) {
    HashMap<Transform, Bitmap> bitmaps = this.bitmaps;
    if (bitmaps == null) {
      this.bitmaps = bitmaps = new HashMap<>();
    }
    bitmaps.put(Transform, bitmap);
  }
  public Bitmap remove (Transform Transform) {
    return bitmaps != null ? bitmaps.remove(Transform) : null;
  }
}
