/*
 * Wraps TdEquality.inputRichMessageMediaEquals in a Function2 so two TdApi.InputRichMessageMedia
 * values can be compared through untyped invoke calls; INSTANCE is the shared object to pass
 * around.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class InputRichMessageMediaEquality extends ComparatorReference implements Function2 {
   public static final InputRichMessageMediaEquality INSTANCE = new InputRichMessageMediaEquality();

   public InputRichMessageMediaEquality() {
      // The descriptor names the two-InputRichMessageMedia overload of equalsTo on
      // TdEqualityChecks, matching the types compare accepts.
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$InputRichMessageMedia;Lorg/drinkless/tdlib/TdApi$InputRichMessageMedia;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      return compare((TdApi.InputRichMessageMedia) first, (TdApi.InputRichMessageMedia) second);
   }

   public final Boolean compare(TdApi.InputRichMessageMedia left, TdApi.InputRichMessageMedia right) {
      return TdEquality.inputRichMessageMediaEquals(left, right);
   }
}
