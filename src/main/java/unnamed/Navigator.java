package unnamed;

import org.drinkless.tdlib.TdApi;

/** Opens what a tap on a message part leads to, and shows tooltips over screens. */
public class Navigator {
  /** A screen that can show a user's profile. */
  public interface ProfileHost {
    void openProfile (TdApi.User user, ChatMessageCallbacks.ItemLayout from);

    void onOpenFailed (TdApi.Error error);
  }

  private final AccountContext account;
  private final TooltipManager tooltips = new TooltipManager();

  public Navigator (AccountContext account) {
    this.account = account;
  }

  public TooltipManager tooltips () {
    return tooltips;
  }

  /** Loads the user and hands it to controller's profile, or the error when there is no such user. */
  public void openUserProfile (DrawableTintCallback controller, long userId, ChatMessageCallbacks.ItemLayout from) {
    if (!(controller instanceof ProfileHost)) {
      return;
    }
    ProfileHost host = (ProfileHost) controller;
    account.send(new TdApi.GetUser(userId), (object, error) -> {
      if (error != null) {
        host.onOpenFailed(error);
      } else {
        host.openProfile((TdApi.User) object, from);
      }
    });
  }
}
