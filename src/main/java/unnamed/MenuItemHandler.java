package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** A screen with header menu items: names its menu, adds the item views and handles their clicks. */
public interface MenuItemHandler {
  int getMenuId();

  void addItemView(int menuId, HeaderCollapser headerCollapser, LinearLayout wrapper);

  void onMenuItemClick(int id, View v);
}
