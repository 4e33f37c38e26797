/*
 * Result handler that keeps a controller and a chat. On completion it casts the result object to
 * ChatMessageSenders and forwards it, with the chat and any error, to
 * ChatSenderController.handleChatMessageSenders; bindTo wraps this handler for a target through
 * CallbackWrapper.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class ChatSendersCallback implements AccountContext.ResultHandler {
  public final ChatSenderController controller;
  public final TdApi.Chat chat;

  public ChatSendersCallback(ChatSenderController controller, TdApi.Chat chat) {
    this.controller = controller;
    this.chat = chat;
  }

  @Override
  public final void onResult(TdApi.Object object, TdApi.Error error) {
    ChatSenderController.handleChatMessageSenders(this.controller, this.chat, (TdApi.ChatMessageSenders) object, error);
  }

  @Override
  public AccountContext.ResultHandler bindTo(CallbackTarget target) {
    return CallbackWrapper.bind(this, target);
  }
}
