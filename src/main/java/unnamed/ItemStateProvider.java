/*
 * Reports whether a view at a position can be handled. isReady and getItemAt default to
 * SelectionDefaults.
 */
package unnamed;

import android.view.View;

public interface ItemStateProvider {
  default boolean isReady() {
    return SelectionDefaults.isReady(this);
  }

  boolean canHandleView(View v, int position);

  default Object getItemAt(int position) {
    return SelectionDefaults.getItemAt(this, position);
  }
}
