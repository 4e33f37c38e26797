/*
 * Adapts a result into a verification callback. Each result is passed, together with the stored
 * controller, parameters and callback, to PasswordController.onVerificationResult. andThen chains
 * another callback through CallbackWrapper.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class VerificationResultHandler implements AccountContext.ResultHandler {
  public final PasswordController client;
  public final TdApi.FirebaseDeviceVerificationParameters queue;
  public final ResultCallback resultHandler;

  public VerificationResultHandler(PasswordController passJsonObject, TdApi.FirebaseDeviceVerificationParameters settingsSearchResultBuilder, ResultCallback passJsonArray) {
    this.client = passJsonObject;
    this.queue = settingsSearchResultBuilder;
    this.resultHandler = passJsonArray;
  }

  @Override
  public final void onResult(TdApi.Object object, TdApi.Error error) {
    // The cast means that a non-null result of any type other than Ok throws ClassCastException.
    PasswordController.onVerificationResult(this.client, this.queue, this.resultHandler, (TdApi.Ok) object, error);
  }

  @Override
  public AccountContext.ResultHandler andThen(ResultCallback resultHandler) {
    return CallbackWrapper.wrap(this, resultHandler);
  }
}
