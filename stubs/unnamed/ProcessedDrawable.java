package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Stand-in for appcompat's drawable loading (vectors and tinted resources included) under the
 * name the copied view helpers call; hands on to the served AppCompatResources.
 */
public final class ProcessedDrawable {
  private ProcessedDrawable() {}

  public static Drawable getDrawable(Context context, int resId) {
    return AppCompatResources.getDrawable(context, resId);
  }
}
