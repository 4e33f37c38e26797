/*
 * Loads a drawable by resource id through the given context, so that context's theme applies.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Loads the app's drawables. */
public final class DrawableLoader {
  private DrawableLoader() { }

  public static Drawable load(Context context, int resId) {
    return context.getDrawable(resId);
  }
}
