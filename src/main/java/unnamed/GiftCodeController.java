package unnamed;

import org.drinkless.tdlib.TdApi;

import java.util.concurrent.TimeUnit;

/** Shows what a checked premium gift code holds, in a popup over a screen. */
public final class GiftCodeController {
  private GiftCodeController () { }

  /** Shows info of code (giftCode: the message that carried it, or null) over screen. */
  public static void showInfo (DrawableTintCallback screen, String code, TdApi.MessagePremiumGiftCode giftCode, TdApi.PremiumGiftCodeInfo info) {
    StringBuilder body = new StringBuilder(LayoutDirection.plural(R.string.gift_code_months, info.monthCount));
    if (info.creatorId != null) {
      body.append('\n').append(LayoutDirection.formatString(R.string.gift_code_from, screen.client.chatTitle(TdEquality.senderId(info.creatorId))));
    }
    body.append('\n').append(info.useDate != 0
      ? LayoutDirection.formatString(R.string.gift_code_used, LayoutDirection.date(info.useDate, TimeUnit.SECONDS))
      : LayoutDirection.getString(R.string.gift_code_unused));
    screen.showPopup(new DrawableTintCallback.Popup.Builder()
      .title(LayoutDirection.formatString(R.string.gift_code_info, code))
      .body(body)
      .build(), null);
  }
}
