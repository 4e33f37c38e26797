/*
 * Result handler that casts a TDLib response to TdApi.Ok and passes it, with any error, to
 * AccountContext.handleOk along with the stored client, silent flag and path; withExecutor wraps
 * it with the given executor through CallbackWrapper.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class OkCallback implements AccountContext.ResultHandler {
  public final AccountContext client;
  public final boolean silent;
  public final String path;

  public OkCallback(final AccountContext client, final boolean silent,
                    final String path) {
    this.client = client;
    this.silent = silent;
    this.path = path;
  }

  @Override
  public final void onResult(
      final TdApi.Object object, TdApi.Error error) {
    AccountContext.handleOk(client,
                            silent,
                            path,
                            (TdApi.Ok) object,
                            error);
  }

  @Override
  public AccountContext.ResultHandler withExecutor(
      final ResultExecutor executor) {
    return CallbackWrapper.wrap(this, executor);
  }
}
