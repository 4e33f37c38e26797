/*
 * Result callback that casts the returned object to TdApi.ChatMessageSenders. It hands that, the
 * error, the owning handler and the chat to ChatHandler.openReactions.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class ChatMessageSendersCallback implements AccountContext.ResultHandler {
  public final ChatHandler owner;
  public final TdApi.Chat chat;

  public ChatMessageSendersCallback(ChatHandler owner, TdApi.Chat chat) {
    this.owner = owner;
    this.chat = chat;
  }

  @Override
  public void onResult(TdApi.Object object, TdApi.Error error) {
    ChatHandler.openReactions(owner, chat, (TdApi.ChatMessageSenders) object, error);
  }

  @Override
  public AccountContext.ResultHandler withFilter(ResultFilter filter) {
    return ResultHandlerDefaults.withFilter(this, filter);
  }
}
