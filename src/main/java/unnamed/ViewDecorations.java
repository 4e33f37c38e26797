package unnamed;

import android.view.View;

/** Gives list rows their standard touch feedback. */
public final class ViewDecorations {
  private ViewDecorations() { }

  /** A pressed-state ripple over the row's background colour (theme colour 1). */
  public static void applyDefault(View view) {
    ViewBackgrounds.setBackground(view, RippleDrawables.getRippleDrawable(1));
  }

  public static void install(View view) {
    applyDefault(view);
  }
}
