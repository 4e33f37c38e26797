/*
 * Carries a folder, its index and an array of chat ids from the request site to
 * ChatFolderController.onInviteLinkCreated. The controller receives them with the result cast to
 * TdApi.ChatFolderInviteLink and any error. withCallback wraps this handler through
 * CallbackWrapper.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class InviteLinkCallback implements AccountContext.ResultHandler {
  public final ChatFolderController controller;
  public final int index;
  public final TdApi.ChatFolder folder;
  public final long[] chatIds;

  public InviteLinkCallback(ChatFolderController controller, int index, TdApi.ChatFolder folder, long[] chatIds) {
    this.controller = controller;
    this.index = index;
    this.folder = folder;
    // The array is stored as the same reference it was given, so the controller sees any change
    // made to it before the reply arrives.
    this.chatIds = chatIds;
  }

  @Override

  public final void onResult(TdApi.Object result, TdApi.Error error) {
    ChatFolderController.onInviteLinkCreated(this.controller, this.index, this.folder, this.chatIds, (TdApi.ChatFolderInviteLink) result, error);
  }

  @Override
  public AccountContext.ResultHandler withCallback(final DataCallback callback) {
    return CallbackWrapper.wrap(this, callback);
  }
}
