/*
 * Forwards a TDLib result to ChatMembersController.onMembersAdded, together with the chat captured
 * at construction, after casting the result to TdApi.FailedToAddMembers. A null result passes that
 * cast, so a reply that carries only an error still reaches the controller. withCallback wraps
 * this handler through CallbackWrapper.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class AddMembersCallback implements AccountContext.ResultHandler {
  public final ChatMembersController controller;
  public final TdApi.Chat chat;

  public AddMembersCallback(ChatMembersController controller, TdApi.Chat chat) {
    this.controller = controller;
    this.chat = chat;
  }

  @Override

  public final void onResult(TdApi.Object result, TdApi.Error error) {
    ChatMembersController target = this.controller;
    ChatMembersController.onMembersAdded(target, this.chat, (TdApi.FailedToAddMembers) result, error);
  }

  @Override
  public AccountContext.ResultHandler withCallback(final DataCallback callback) {
    return CallbackWrapper.wrap(this, callback);
  }
}
