package unnamed;

import android.content.Context;

import org.drinkless.tdlib.TdApi;

/**
 * The host of a user picker: its header, and where the picked users go once they are sent.
 */
public interface ChatHandler {
  Context context();

  AccountContext account();

  HeaderCollapser getHeaderView();

  /** count users are picked now. */
  void setCounter(int count);

  /** The user was tapped in the list. */
  void selectUser(UserItem user);

  /** Sends the picked users. */
  void sendWithOptions(long[] userIds, TdApi.MessageSendOptions options);
}
