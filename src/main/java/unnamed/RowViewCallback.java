/*
 * Callback that adds an item view to a row and binds a view by its type.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public interface RowViewCallback {
  void addItemView(int type, HeaderCollapser collapser, LinearLayout row);
  void bindView(int type, View emojiView);
}
