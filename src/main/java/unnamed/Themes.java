package unnamed;

import android.graphics.Typeface;

/** The app's typefaces. */
public final class Themes {
  private Themes () { }

  /** The typeface of message texts. */
  public static Typeface getTypeface () {
    return Typeface.DEFAULT;
  }
}
