/*
 * Turns the per-button equality check for TdApi.InlineKeyboardButton into a Function2 sharing one
 * INSTANCE; invoke casts and compare delegates to TdEquality.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class InlineKeyboardButtonEquality extends ComparatorReference implements Function2 {
   public static final InlineKeyboardButtonEquality INSTANCE = new InlineKeyboardButtonEquality();

   public InlineKeyboardButtonEquality() {
      // This descriptor takes single buttons, unlike the array overload used by
      // InlineKeyboardButtonArrayEquality.
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$InlineKeyboardButton;Lorg/drinkless/tdlib/TdApi$InlineKeyboardButton;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      return compare((TdApi.InlineKeyboardButton) first, (TdApi.InlineKeyboardButton) second);
   }

   public final Boolean compare(TdApi.InlineKeyboardButton left, TdApi.InlineKeyboardButton right) {
      return TdEquality.inlineKeyboardButtonEquals(left, right);
   }
}
