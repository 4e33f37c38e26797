/*
 * Exposes single TdApi.KeyboardButton equality as a reusable Function2 INSTANCE; comparison of
 * button arrays is handled separately by KeyboardButtonArrayEquality.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class KeyboardButtonEquality extends ComparatorReference implements Function2 {
   public static final KeyboardButtonEquality INSTANCE = new KeyboardButtonEquality();

   public KeyboardButtonEquality() {
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$KeyboardButton;Lorg/drinkless/tdlib/TdApi$KeyboardButton;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      // Passing a KeyboardButton array here instead of one button fails the cast.
      return compare((TdApi.KeyboardButton) first, (TdApi.KeyboardButton) second);
   }

   public final Boolean compare(TdApi.KeyboardButton left, TdApi.KeyboardButton right) {
      return TdEquality.keyboardButtonEquals(left, right);
   }
}
