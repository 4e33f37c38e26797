/*
 * Every caller of regular() gets the platform's default typeface.
 */
package unnamed;

import android.graphics.Typeface;

/** The app's typefaces. */
public final class Typefaces {
  private Typefaces() { }

  public static Typeface regular() {
    return Typeface.DEFAULT;
  }
}
