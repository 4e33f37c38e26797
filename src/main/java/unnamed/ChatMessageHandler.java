/*
 * Wraps a TDLib result callback for one chat: each result is cast to a message and passed, with
 * any error, to ChatMessages along with the stored owner and chat id.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class ChatMessageHandler implements AccountContext.ResultHandler {
    public final ChatMessages owner;
    public final long chatId;

    public ChatMessageHandler(ChatMessages owner, long chatId) {
        this.owner = owner;
        this.chatId = chatId;
    }

    @Override
    public final void onResult(TdApi.Object object, TdApi.Error error) {
        ChatMessages.onMessageResult(owner, chatId, (TdApi.Message) object, error);
    }

    @Override
    public AccountContext.ResultHandler wrap(ResultInterceptor interceptor) {
        // Wrapping is left to CallbackWrapper, which receives this handler and the given
        // interceptor.
        return CallbackWrapper.wrap(this, interceptor);
    }
}
