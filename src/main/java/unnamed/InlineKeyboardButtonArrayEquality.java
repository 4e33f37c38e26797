/*
 * Wraps the comparison of two TdApi.InlineKeyboardButton arrays as a Function2; invoke casts its
 * untyped arguments to arrays and compare defers to TdEquality.inlineKeyboardButtonArrayEquals.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class InlineKeyboardButtonArrayEquality extends ComparatorReference implements Function2 {
   public static final InlineKeyboardButtonArrayEquality INSTANCE = new InlineKeyboardButtonArrayEquality();

   public InlineKeyboardButtonArrayEquality() {
      // The leading [ in the descriptor marks array parameters, which separates this reference
      // from the single-button equalsTo overload.
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo([Lorg/drinkless/tdlib/TdApi$InlineKeyboardButton;[Lorg/drinkless/tdlib/TdApi$InlineKeyboardButton;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      return compare((TdApi.InlineKeyboardButton[]) first, (TdApi.InlineKeyboardButton[]) second);
   }

   public final Boolean compare(TdApi.InlineKeyboardButton[] left, TdApi.InlineKeyboardButton[] right) {
      return TdEquality.inlineKeyboardButtonArrayEquals(left, right);
   }
}
