/*
 * Implements ViewStateCallback with empty attach and detach handlers for subclasses to override.
 */
package unnamed;

import android.view.View;

public abstract class ViewStateListener implements ViewStateCallback {
  @Override
  public void onViewAttached(View view) {
  }

  @Override
  public void onViewDetached(View view) {
  }
}
