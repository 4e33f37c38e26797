/*
 * Forwards a TDLib result, cast to TdApi.ChatFolder, and any error to
 * ChatFolderController.onFolderLoaded, along with the index captured at construction. A null
 * result passes the cast, so a reply that carries only an error still arrives. withCallback wraps
 * this handler through CallbackWrapper.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class ChatFolderCallback2 implements AccountContext.ResultHandler {
  public final ChatFolderController controller;
  public final int index;

  public ChatFolderCallback2(ChatFolderController controller, int index) {
    this.controller = controller;
    this.index = index;
  }

  @Override

  public final void onResult(TdApi.Object result, TdApi.Error error) {
    ChatFolderController target = this.controller;
    ChatFolderController.onFolderLoaded(target, this.index, (TdApi.ChatFolder) result, error);
  }

  @Override
  public AccountContext.ResultHandler withCallback(final DataCallback callback) {
    return CallbackWrapper.wrap(this, callback);
  }
}
