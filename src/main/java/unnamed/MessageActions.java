package unnamed;

import android.app.AlertDialog;

import org.drinkless.tdlib.TdApi;

/** The menus that an account opens for messages and their senders. */
public class MessageActions {
  private final AccountContext client;
  public AlertDialog lastMenu;

  public MessageActions(AccountContext client) {
    this.client = client;
  }

  /** Opens the menu of userId, a sender or viewer of a message, at the row that layout names. */
  public void showMessageMenu(DrawableTintCallback owner, long userId, ChatMessageCallbacks.ItemLayout layout) {
    TdApi.User user = client.getUser(userId);
    UserViewModel model = new UserViewModel(client, user);
    lastMenu = new AlertDialog.Builder(owner.context)
      .setTitle(model.getName())
      .setPositiveButton(android.R.string.ok, null)
      .show();
  }
}
