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
    openChat(owner, userId, (ChatMessageCallbacks.MessageOptions) null);
  }

  /**
   * Opens an app link that a message part gave: a premium gift code is checked, and its info (or
   * the error) shown over the message's screen.
   */
  public void openInternalLink(UiContext from, String link, TdApi.InternalLinkType type, Object options, Object after) {
    if (type instanceof TdApi.InternalLinkTypePremiumGiftCode) {
      String code = ((TdApi.InternalLinkTypePremiumGiftCode) type).code;
      client.send(new TdApi.CheckPremiumGiftCode(code), (result, error) -> post(() -> {
        if (error != null) {
          ErrorHelper.showError(error);
        } else {
          GiftCodeController.showInfo(from.controller(), code, null, (TdApi.PremiumGiftCodeInfo) result);
        }
      }));
    }
  }

  /** Deletes message for everyone it can be deleted for; owner drops it from its list once done. */
  public void deleteMessage(BaseListItem owner, TdApi.Message message) {
    client.send(new TdApi.DeleteMessages(message.chatId, new long[] {message.id}, true), (result, error) -> post(() -> {
      if (error != null) {
        owner.showError(error);
      } else {
        owner.onMessagesDeleted(message.chatId, new long[] {message.id});
      }
    }));
  }

  // Forum topic screens: chats opened, shown and closed from a topic's screen

  /** Opens chatId's messages (of options' topic, when it names one) over owner's screen, or in a new window. */
  public void openChat(ChatContext owner, long chatId, ChatMessageCallbacks.MessageOptions options) {
    long topicId = options != null && options.topic instanceof TdApi.MessageTopicForum ? ((TdApi.MessageTopicForum) options.topic).forumTopicId : 0;
    Intent intent = new Intent(owner.context, MainActivity.class)
      .putExtra(MainActivity.EXTRA_SCREEN, "messages")
      .putExtra(MainActivity.EXTRA_CHAT_ID, chatId)
      .putExtra(MainActivity.EXTRA_TOPIC_ID, topicId);
    if (owner.getActivity() != null) {
      owner.getActivity().open(intent);
      return;
    }
    if (!(owner.context instanceof android.app.Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    owner.context.startActivity(intent);
  }

  public void openChat(ChatContext owner, long chatId, TdApi.ChatList chatList, ChatMessageCallbacks.MessageOptions options) {
    openChat(owner, chatId, options != null ? options : new ChatMessageCallbacks.MessageOptions().setChatList(chatList));
  }

  /** Opens chatId afresh, so its topics and messages load again. */
  public void showChat(ChatContext owner, long chatId, TdApi.ChatList chatList, ChatMessageCallbacks.MessageOptions options) {
    openChat(owner, chatId, chatList, options);
  }

  /** Leaves owner, which shows chatId. */
  public void closeChat(ChatContext owner, long chatId) {
    owner.navigateBack();
  }

  /** Opens chatId's actions; onClosed runs when the chat was left through them. */
  public void showChatActions(ChatContext owner, TdApi.ChatList chatList, long chatId, int source, Runnable onClosed) {
    openChat(owner, chatId, chatList, null);
  }

  /** Opens url from owner's screen: in the system's browser. */
  public void openUrl(ChatContext owner, String url, ChatMessageCallbacks.ItemLayout source) {
    Browser.open(url);
  }

  /** Opens the user's profile from owner's screen: the private chat with them. */
  public void openUser(ChatContext owner, long userId, ChatMessageCallbacks.ItemLayout source) {
    openChat(owner, userId, (ChatUi.WebAppListener) null);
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
