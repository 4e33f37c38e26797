/*
 * Holds everything needed to finish sending a message: the chat owner, account context, callback
 * and original content. When TDLib answers, the message or error is handed to MessageUtils along
 * with these stored values.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class MessageSendHandler implements AccountContext.ResultHandler {
    public final ChatModel owner;
    public final AccountContext context;
    public final Runnable callback;
    public final CharSequence content;

    public MessageSendHandler(ChatModel owner, AccountContext context, Runnable callback, CharSequence content) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        this.content = content;
    }

    @Override
    public final void onResult(TdApi.Object object, TdApi.Error error) {
        // The content and callback captured at construction travel with the result, so the handler
        // needs no lookup of its own.
        MessageUtils.onMessageResult(owner, context, callback, content, (TdApi.Message) object, error);
    }

    @Override
    public AccountContext.ResultHandler wrap(ResultInterceptor interceptor) {
        return CallbackWrapper.wrap(this, interceptor);
    }
}
