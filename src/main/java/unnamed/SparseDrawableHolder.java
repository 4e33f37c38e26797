package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;

/** Drawables kept by resource id, so each is loaded once. */
public class SparseDrawableHolder extends SparseArray<Drawable> {
}
