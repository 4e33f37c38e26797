/*
 * A result handler that stores a request's handler, account, session, key and value, and forwards
 * them with the outcome to RequestHandler.handleResult. transform wraps it through ResultHandlers.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class TdResultCallback implements AccountContext.ResultHandler {
  public final RequestHandler handler;
  public final AccountContext client;
  public final Session2 session;
  public final String key;
  public final String value;

  public TdResultCallback (
      RequestHandler handler, AccountContext client, Session2 session, String key, String value
  ) {
    this.handler = handler;
    this.client = client;
    this.session = session;
    this.key = key;
    this.value = value;
  }

  @Override
  public final void onResult (TdApi.Object result, TdApi.Error error) {
    // The result is cast to TdApi.Ok; a null result passes through with the error, but any other
    // non-null type throws ClassCastException.
    RequestHandler.handleResult(handler, client, session, key, (value), (TdApi.Ok) result, error);
  }

  @Override
  public AccountContext.ResultHandler transform (ResultTransform transform) {
    return ResultHandlers.transform(this, transform);
  }
}
