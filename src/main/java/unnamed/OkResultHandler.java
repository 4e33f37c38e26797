/*
 * Forwards each result, cast to TdApi.Ok, together with its error, request key and listener to
 * AccountContext.handleOkResult; withListener delegates to ResultHandlerDefaults.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class OkResultHandler implements AccountContext.ResultHandler {
    public final String requestKey;
    public final RequestContext listener;

    public OkResultHandler(String requestKey, RequestContext listener) {
        this.requestKey = requestKey;
        this.listener = listener;
    }

    @Override
    public final void onResult(TdApi.Object object, TdApi.Error error) {
        AccountContext.handleOkResult(this.requestKey, this.listener, (TdApi.Ok) object, error);
    }

    @Override
    public AccountContext.ResultHandler withListener(ResultListener resultListener) {
        return ResultHandlerDefaults.withListener(this, resultListener);
    }
}
