package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/**
 * Stand-in for androidx.core's image tint accessors under the name the copied image helper
 * calls; hands on to the served ImageViewCompat.
 */
public final class ImageViewTints {
  private ImageViewTints() {}

  public static void setTintList(ImageView view, ColorStateList tint) { ImageViewCompat.setImageTintList(view, tint); }

  public static void setTintMode(ImageView view, PorterDuff.Mode mode) { ImageViewCompat.setImageTintMode(view, mode); }

  public static ColorStateList getTintList(ImageView view) { return ImageViewCompat.getImageTintList(view); }

  public static PorterDuff.Mode getTintMode(ImageView view) { return ImageViewCompat.getImageTintMode(view); }
}
