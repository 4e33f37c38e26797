/*
 * Passes a TDLib result, cast to TdApi.Message, and any error to the static
 * BaseListItem.onMessageLoaded, together with the item and index captured at construction.
 * withCallback wraps this handler through CallbackWrapper.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class MessageCallback implements AccountContext.ResultHandler {
  public final BaseListItem controller;
  public final int index;

  public MessageCallback(BaseListItem controller, int index) {
    this.controller = controller;
    this.index = index;
  }

  @Override

  public final void onResult(TdApi.Object result, TdApi.Error error) {
    BaseListItem target = this.controller;
    BaseListItem.onMessageLoaded(target, this.index, (TdApi.Message) result, error);
  }

  @Override
  public AccountContext.ResultHandler withCallback(final DataCallback callback) {
    return CallbackWrapper.wrap(this, callback);
  }
}
