package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Supplies the resources, holder and per-id-and-color drawable lookup used for sparse drawable
 * management.
 */
public interface SparseDrawableProvider {

  /** Returns resources associated with this wrapper. */
  Resources getSparseDrawableResources();

  /** Returns the holder for the sparse drawable management. */
  SparseDrawableHolder getSparseDrawableHolder();

  /** Returns the drawable for the given arguments. */
  Drawable getDrawable(int resId, int color);
}
