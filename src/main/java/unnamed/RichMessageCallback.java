/*
 * Carries a chat id and message id into an account result callback: onResult casts the result to
 * TdApi.RichMessage and hands it, with the error and the stored ids, to
 * RichMessageScreen.onRichMessage on the owner, while wrap delegates to CallbackWrapper.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class RichMessageCallback implements AccountContext.ResultHandler {
    public final RichMessageScreen owner;
    public final int chatId;
    public final long messageId;

    public RichMessageCallback(RichMessageScreen owner, int chatId, long messageId) {
        this.owner = owner;
        this.chatId = chatId;
        this.messageId = messageId;
    }

    /**
     * @see AccountContext.ResultHandler#onResult(TdApi.Object, TdApi.Error)
     */
    @Override
    public final void onResult(TdApi.Object object, TdApi.Error error) {
        // A null result passes the cast; a non-null result of another type throws
        // ClassCastException.
        RichMessageScreen.onRichMessage(owner, chatId, messageId, (TdApi.RichMessage) object, error);
    }

    /**
     * @see AccountContext.ResultHandler#wrap(ResultHandler)
     */
    @Override
    public AccountContext.ResultHandler wrap(ResultHandler resultHandler) {
        return CallbackWrapper.wrap(this, resultHandler);
    }
}
