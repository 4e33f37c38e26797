/*
 * Compares two arrays of TdApi.KeyboardButton through the Function2 interface, with invoke casting
 * to arrays and compare handing off to TdEquality.keyboardButtonArrayEquals.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class KeyboardButtonArrayEquality extends ComparatorReference implements Function2 {
   public static final KeyboardButtonArrayEquality INSTANCE = new KeyboardButtonArrayEquality();

   public KeyboardButtonArrayEquality() {
      // Array parameters, marked by [ in the descriptor, distinguish this from the single
      // KeyboardButton overload.
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo([Lorg/drinkless/tdlib/TdApi$KeyboardButton;[Lorg/drinkless/tdlib/TdApi$KeyboardButton;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      return compare((TdApi.KeyboardButton[]) first, (TdApi.KeyboardButton[]) second);
   }

   public final Boolean compare(TdApi.KeyboardButton[] left, TdApi.KeyboardButton[] right) {
      return TdEquality.keyboardButtonArrayEquals(left, right);
   }
}
