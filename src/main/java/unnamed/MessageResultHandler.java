/*
 * Callback for a message edit: it keeps the editor and message holder it was built with and
 * forwards each result to RichMessageEditor.onMessageEdited.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class MessageResultHandler implements AccountContext.ResultHandler {
  public final RichMessageEditor chatStore;

  public final MessageHolder messageHolder;

  public MessageResultHandler(RichMessageEditor chatStore, MessageHolder messageHolder) {
    this.chatStore = chatStore;
    this.messageHolder = messageHolder;
  }

  @Override
  public final void onResult(TdApi.Object result, TdApi.Error error) {
    // The result is cast to TdApi.Message before the error is looked at, so a non-null result of
    // another type fails here, while a null result passes through as null.
    RichMessageEditor.onMessageEdited(chatStore, messageHolder, (TdApi.Message) result, error);
  }

  @Override
  public AccountContext.ResultHandler chain(ResultCallback callback) {
    return ResultHandlerDefaults.chain(this, callback);
  }

}
