package unnamed;

import org.drinkless.tdlib.TdApi;

/** Hands a gift code check's answer to the gift code message that asked. */
public final class GiftCodeInfoHandler implements AccountContext.ResultHandler {
  public final PremiumGiftCodeMessage message;

  public GiftCodeInfoHandler (PremiumGiftCodeMessage message) {
    this.message = message;
  }

  @Override
  public void onResult (TdApi.Object object, TdApi.Error error) {
    PremiumGiftCodeMessage.onCheckResult(message, (TdApi.PremiumGiftCodeInfo) object, error);
  }
}
