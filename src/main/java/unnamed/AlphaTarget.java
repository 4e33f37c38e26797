package unnamed;

import android.view.View;

/** A view whose alpha follows an animation's factor. */
public class AlphaTarget {
  public final View view;

  public AlphaTarget(View view) {
    this.view = view;
  }

  public static void applyAlpha(AlphaTarget target, int id, float factor, float fraction, ValueAnimator2 callee) {
    target.view.setAlpha(factor);
  }
}
