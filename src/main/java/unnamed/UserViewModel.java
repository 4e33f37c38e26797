package unnamed;

import org.drinkless.tdlib.TdApi;

import java.util.concurrent.TimeUnit;

/** What a user row shows: the user's name and, once bound to a message, when they viewed it. */
public class UserViewModel {
  public final AccountContext client;
  public final TdApi.User user;
  private CharSequence subtitle = "";

  public UserViewModel(AccountContext client, TdApi.User user) {
    this.client = client;
    this.user = user;
  }

  public CharSequence getName() {
    if (user == null) {
      return "";
    }
    String last = user.lastName != null && !user.lastName.isEmpty() ? " " + user.lastName : "";
    return (user.firstName != null ? user.firstName : "") + last;
  }

  public CharSequence getSubtitle() {
    return subtitle;
  }

  /** Shows when the user viewed message; a viewDate of 0 shows nothing. */
  public void bind(int viewDate, TdApi.Message message) {
    subtitle = viewDate != 0 ? LayoutDirection.formatString(R.string.viewedAt,
      LayoutDirection.date(viewDate, TimeUnit.SECONDS) + " " + LayoutDirection.time(viewDate, TimeUnit.SECONDS)) : "";
  }
}
