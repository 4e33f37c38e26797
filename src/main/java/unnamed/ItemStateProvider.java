package unnamed;

import android.view.View;

/**
 * Lets callers check readiness and whether a view fits a position before fetching that position's
 * item.
 */
public interface ItemStateProvider {
  boolean isReady();

  boolean canHandleView(View v, int position);

  Object getItemAt(int position);
}
