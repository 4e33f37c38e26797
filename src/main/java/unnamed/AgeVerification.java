/*
 * Holds the parameters of one age-verification request from TDLib together with a callback that
 * receives its outcome at most once. The constructor rejects incomplete parameters, finish and
 * cancel hand a result to the callback and then detach it, and matches tells whether this
 * still-pending request has the same id and parameters as another.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class AgeVerification {
  public interface AgeVerificationCallback {
    /**
     * areTermsAccepted is null when the request ends through cancel rather than with a real
     * answer.
     */
    void onFinished(AgeVerification context, Boolean areTermsAccepted);
  }

  public final long requestId;
  public final int minAge;
  public final String verificationBotUsername;
  public final String country;

  public AgeVerificationCallback callback;

  public AgeVerification (TdApi.AgeVerificationParameters parameters, long requestId, AgeVerificationCallback callback) {
    // Any missing part is reported and then "throw null" raises a NullPointerException, so no
    // half-filled instance can exist.
    if (parameters == null || parameters.minAge <= 0 || parameters.verificationBotUsername == null || parameters.verificationBotUsername.isEmpty() || requestId == 0 || callback == null) {
      ErrorReporter.report("Missing age verification parameters");
      throw null;
    }
    this.minAge = parameters.minAge;
    this.verificationBotUsername = parameters.verificationBotUsername;
    // A null country is kept as an empty string, and matches maps a null country the same way, so
    // null and "" compare equal.
    this.country = parameters.country == null ? "" : parameters.country;
    this.requestId = requestId;
    this.callback = callback;
  }

  public void cancel () {
    finish(null);
  }

  public final void finish (Boolean result) {
    AgeVerificationCallback callback = this.callback;
    // The field is cleared before the call, so a second finish or cancel, even one made from
    // inside the callback, finds null and does nothing.
    this.callback = null;
    if (callback != null) {
      callback.onFinished(this, result);
    }
  }

  public boolean matches (TdApi.AgeVerificationParameters parameters, long requestId) {
    // Returns false once the request has finished, because the callback is then null.
    return callback != null && this.requestId == requestId && parameters != null && minAge == parameters.minAge && verificationBotUsername.equals(parameters.verificationBotUsername) && this.country.equals(parameters.country == null ? "" : parameters.country);
  }
}
