/*
 * Creates the medium sans-serif typeface in normal style on each call.
 */
package unnamed;

import android.graphics.Typeface;

/** The app's typefaces. */
public final class Fonts {
  private Fonts() { }

  public static Typeface getMedium() {
    return Typeface.create("sans-serif-medium", Typeface.NORMAL);
  }
}
