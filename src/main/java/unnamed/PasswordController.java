package unnamed;

import org.drinkless.tdlib.TdApi;

/** The account's password settings: the password state that the client last gave, with the text it was asked for. */
public class PasswordController {
  public TdApi.PasswordState state;
  public String text;

  /** Keeps the password state that the client gave; an error is shown. */
  public static void handlePasswordState(PasswordController controller, String text, TdApi.PasswordState state, TdApi.Error error) {
    if (error != null) {
      ErrorHelper.showError(error);
      return;
    }
    controller.state = state;
    controller.text = text;
  }

  /** The answer to a device verification: handed on to resultHandler. */
  public static void onVerificationResult(PasswordController controller, TdApi.FirebaseDeviceVerificationParameters parameters, ResultCallback resultHandler, TdApi.Ok ok, TdApi.Error error) {
    resultHandler.onResult(ok, error);
  }
}
