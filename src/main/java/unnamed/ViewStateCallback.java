package unnamed;

import android.view.View;

/** Callbacks for a view's animation: its start and end, and the view being attached or detached. */
public interface ViewStateCallback {
  void onViewAttached(View view);

  void onViewDetached(View view);

  void onAnimationStart(View view);

  void onAnimationEnd(View view);
}
