package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.drinkless.tdlib.TdApi;

/** An account's main-thread handler, which also runs the UI's message actions. */
public class UiHandler extends Handler {
  private final AccountContext client;

  public UiHandler(AccountContext client) {
    super(Looper.getMainLooper());
    this.client = client;
  }

  /** Deletes message for everyone it can be deleted for; owner drops it from its list once done. */
  public void deleteMessage(BaseListItem owner, TdApi.Message message) {
    client.send(new TdApi.DeleteMessages(message.chatId, new long[] {message.id}, true), (result, error) -> {
      if (error != null) {
        owner.showError(error);
      } else {
        owner.onMessagesDeleted(message.chatId, new long[] {message.id});
      }
    });
  }
}
