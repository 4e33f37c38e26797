/*
 * Captures an account, chat id, notify flag and request context, so a TDLib reply can be handed to
 * AccountContext.onOkResult together with them.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class ResultCallback implements AccountContext.ResultHandler {
    public final AccountContext client;
    public final long chatId;
    public final boolean notify;
    public final RequestContext callback;

    public ResultCallback(AccountContext client, long chatId, boolean notify, RequestContext callback) {
        this.client = client;
        this.chatId = chatId;
        this.notify = notify;
        this.callback = callback;
    }

    @Override
    public AccountContext.ResultHandler withHook(ResultHook hook) {
        return CallbackWrapper.wrap(this, hook);
    }

    @Override
    public final void onResult(TdApi.Object object, TdApi.Error error) {
        // A null object passes the cast, but any non-null reply that is not TdApi.Ok throws
        // ClassCastException here.
        AccountContext.onOkResult(client, chatId, notify, callback, (TdApi.Ok) object, error);
    }
}
