/*
 * Bridges an account result callback to ChatMessageCallbacks.onFoundMessages, passing the stored
 * handler, the tint callback, the result cast to TdApi.FoundMessages, and the error. withExecutor
 * wraps this adapter with the given executor through CallbackWrapper.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class CallbackAdapter implements AccountContext.ResultHandler {
    public final ChatMessageCallbacks handler;
    public final DrawableTintCallback request;

    public CallbackAdapter(ChatMessageCallbacks chatMessageCallbacks, DrawableTintCallback callback) {
        this.handler = chatMessageCallbacks;
        this.request = callback;
    }

    @Override
    public final void onResult(TdApi.Object object, TdApi.Error error) {
        // A null object passes the cast, so error-only results still reach onFoundMessages.
        ChatMessageCallbacks.onFoundMessages(this.handler, this.request, (TdApi.FoundMessages) object, error);
    }

    @Override
    public AccountContext.ResultHandler withExecutor(ResultExecutor executor) {
        return CallbackWrapper.wrap(this, executor);
    }
}
