package unnamed;

import android.content.Context;
import android.widget.TextView;

/** A list row that shows one user. */
public class UserItemView extends TextView {
  private UserDisplay user;

  public UserItemView(Context context) {
    super(context);
    int padding = DensityUtils.dp(16f);
    setPadding(padding, DensityUtils.dp(10f), padding, DensityUtils.dp(10f));
    setTextSize(16f);
  }

  public void setChat(UserDisplay user) {
    this.user = user;
  }

  /** Shows the user that setChat gave. */
  public void invalidateView() {
    setText(user != null ? user.getName() : null);
    invalidate();
  }
}
