package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/** Fills a screen's header: the options item at its start, the share item at its end. */
public class HeaderCollapser {
  public void bindHeader(LinearLayout wrapper, MenuItemHandler handler) {
    wrapper.addView(item(wrapper, handler, R.id.btn_options, R.string.Options));
  }

  public void bindFooter(LinearLayout wrapper, MenuItemHandler handler) {
    wrapper.addView(item(wrapper, handler, R.id.btn_done, R.string.Share));
  }

  private static View item(LinearLayout wrapper, MenuItemHandler handler, int id, int text) {
    Button button = new Button(wrapper.getContext());
    button.setId(id);
    button.setText(text);
    button.setOnClickListener(v -> handler.onMenuItemClick(id, v));
    return button;
  }
}
