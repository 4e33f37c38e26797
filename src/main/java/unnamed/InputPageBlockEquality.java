/*
 * Provides a Function2 that compares two TdApi.InputPageBlock values via
 * TdEquality.inputPageBlockEquals, reachable through the shared INSTANCE.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class InputPageBlockEquality extends ComparatorReference implements Function2 {
   public static final InputPageBlockEquality INSTANCE = new InputPageBlockEquality();

   public InputPageBlockEquality() {
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$InputPageBlock;Lorg/drinkless/tdlib/TdApi$InputPageBlock;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      // A wrong argument type surfaces here as ClassCastException, not as a false result.
      return compare((TdApi.InputPageBlock) first, (TdApi.InputPageBlock) second);
   }

   public final Boolean compare(TdApi.InputPageBlock left, TdApi.InputPageBlock right) {
      return TdEquality.inputPageBlockEquals(left, right);
   }
}
