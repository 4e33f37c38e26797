/*
 * Forwards a TdApi result to CountController.handleCountResult, with the owner and both flags
 * fixed at construction.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class CountCallback implements AccountContext.ResultHandler {
  public final CountController owner;
  public final boolean isSilent;
  public final boolean isForced;

  public CountCallback (CountController owner, boolean isSilent, boolean isForced) {
    this.owner = owner;
    this.isSilent = isSilent;
    this.isForced = isForced;
  }

  @Override
  public final void onResult (TdApi.Object object, TdApi.Error error) {
    // A null object casts to null. Any non-null result that is not a TdApi.Count makes this cast
    // throw.
    CountController.handleCountResult(owner, isSilent, isForced, (TdApi.Count) object, error);
  }
}
