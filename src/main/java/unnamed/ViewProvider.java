package unnamed;

import android.view.View;

/** Gives a header's view and the bar at its top. */
public interface ViewProvider {
  HeaderView getTopView();

  View getView();
}
