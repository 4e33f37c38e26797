/*
 * Result handler holding a controller and a text string. On completion it casts the result to
 * PasswordState and passes it, the text and any error to PasswordController.handlePasswordState;
 * bindTo wraps it for a target through CallbackWrapper.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class PasswordStateCallback implements AccountContext.ResultHandler {
  public final PasswordController controller;
  public final String text;

  public PasswordStateCallback(PasswordController controller, String text) {
    this.controller = controller;
    this.text = text;
  }

  @Override
  public final void onResult(TdApi.Object object, TdApi.Error error) {
    PasswordController.handlePasswordState(this.controller, this.text, (TdApi.PasswordState) object, error);
  }

  @Override
  public AccountContext.ResultHandler bindTo(CallbackTarget target) {
    return CallbackWrapper.bind(this, target);
  }
}
