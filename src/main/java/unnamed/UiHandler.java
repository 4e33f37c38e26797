package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.drinkless.tdlib.TdApi;
import org.thunderdog.challegram.MainActivity;

/** An account's main-thread handler, which also runs the UI's message actions. */
public class UiHandler extends Handler {
  private final AccountContext client;

  public UiHandler(AccountContext client) {
    super(Looper.getMainLooper());
    this.client = client;
  }

  /** Opens the private chat with userId (its chat id is the user's) in a new window over owner's. */
  public void openChat(ChatContext owner, long userId, ChatUi.WebAppListener source) {
    Intent intent = new Intent(owner.context, MainActivity.class)
      .putExtra(MainActivity.EXTRA_SCREEN, "messages")
      .putExtra(MainActivity.EXTRA_CHAT_ID, userId);
    if (!(owner.context instanceof android.app.Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    owner.context.startActivity(intent);
  }

  /** Opens url from owner's screen: in the system's browser. */
  public void openUrl(ChatContext owner, String url, ChatMessageCallbacks.ItemLayout source) {
    Browser.open(url);
  }

  /** Opens the user's profile from owner's screen: the private chat with them. */
  public void openUser(ChatContext owner, long userId, ChatMessageCallbacks.ItemLayout source) {
    openChat(owner, userId, null);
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

  /** Hears the options that a send was given. */
  public interface SendOptionsListener {
    void onSendOptions(TdApi.MessageSendOptions options, boolean disableLinkPreview);
  }

  /** Asks how to send to chatId: now, or without sound; listener gets the options. */
  public void showSendOptions(ChatContext owner, long chatId, boolean scheduleOnly, SendOptionsListener listener, Object replyTo, Object extra) {
    String[] items = {LayoutDirection.getString(R.string.Send), LayoutDirection.getString(R.string.SendSilently)};
    new android.app.AlertDialog.Builder(owner.context(), DialogTheme.dialogTheme())
      .setItems(items, (dialog, which) -> {
        TdApi.MessageSendOptions options = SendOptions.createDefault();
        options.disableNotification = which == 1;
        listener.onSendOptions(options, false);
      })
      .show();
  }
}
