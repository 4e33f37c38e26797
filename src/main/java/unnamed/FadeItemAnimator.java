package unnamed;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** The list's item animator: rows fade in and out over duration ms. */
public class FadeItemAnimator extends DefaultItemAnimator {
  public final Interpolator interpolator;

  public FadeItemAnimator(Interpolator interpolator, long duration) {
    this.interpolator = interpolator;
    setAddDuration(duration);
    setRemoveDuration(duration);
    setChangeDuration(duration);
    setMoveDuration(duration);
  }
}
