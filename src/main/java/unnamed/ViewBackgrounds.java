package unnamed;

import android.graphics.drawable.Drawable;
import android.view.SoundEffectConstants;
import android.view.View;

/** Sets view backgrounds and gives a view's click feedback. */
public final class ViewBackgrounds {
  private ViewBackgrounds() { }

  public static void setBackground(View view, Drawable background) {
    view.setBackground(background);
  }

  /** Lays the view out again. */
  public static void refresh(View view) {
    if (view != null) {
      view.requestLayout();
    }
  }

  public static void onClick(View view) {
    if (view != null) {
      view.playSoundEffect(SoundEffectConstants.CLICK);
    }
  }

  public static void onTouchUp(View view) {
    onClick(view);
  }
}
