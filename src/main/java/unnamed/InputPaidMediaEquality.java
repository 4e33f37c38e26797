/*
 * Compares two TdApi.InputPaidMedia values for callers that only hold Objects: invoke narrows
 * both, then TdEquality.inputPaidMediaEquals decides.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class InputPaidMediaEquality extends ComparatorReference implements Function2 {
   public static final InputPaidMediaEquality INSTANCE = new InputPaidMediaEquality();

   public InputPaidMediaEquality() {
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$InputPaidMedia;Lorg/drinkless/tdlib/TdApi$InputPaidMedia;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      return compare((TdApi.InputPaidMedia) first, (TdApi.InputPaidMedia) second);
   }

   /**
    * Returns a boxed Boolean so the result fits invoke's Object return type.
    */
   public final Boolean compare(TdApi.InputPaidMedia left, TdApi.InputPaidMedia right) {
      return TdEquality.inputPaidMediaEquals(left, right);
   }
}
