package unnamed;

import android.view.View;

import org.drinkless.tdlib.TdApi;

/** Who messages in a chat may be sent as: the chat's available senders, once its answer is in. */
public class ChatSenderController {
  public final AccountContext tdlib;
  public TdApi.Chat chat;
  public TdApi.ChatMessageSenders senders;
  public TdApi.Error error;

  public ChatSenderController(AccountContext tdlib) {
    this.tdlib = tdlib;
  }

  /** Keeps the chat's senders, or the error that came instead. */
  public static void handleChatMessageSenders(ChatSenderController controller, TdApi.Chat chat, TdApi.ChatMessageSenders senders, TdApi.Error error) {
    controller.chat = chat;
    controller.senders = error == null ? senders : null;
    controller.error = error;
  }

  /** A click on the view with resourceId is taken once the senders are in. */
  public static boolean canHandleView(ChatSenderController owner, View view, int resourceId) {
    return owner.senders != null && view != null && view.getId() == resourceId;
  }
}
