/*
 * Adapts TdEquality.labeledPricePartEquals to the Function2 shape, so generic code can test two
 * TdApi.LabeledPricePart values for equality through invoke.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class LabeledPricePartEquality extends ComparatorReference implements Function2 {
   public static final LabeledPricePartEquality INSTANCE = new LabeledPricePartEquality();

   public LabeledPricePartEquality() {
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$LabeledPricePart;Lorg/drinkless/tdlib/TdApi$LabeledPricePart;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      // Both casts run before comparing, so either wrong argument type throws ClassCastException.
      return compare((TdApi.LabeledPricePart) first, (TdApi.LabeledPricePart) second);
   }

   public final Boolean compare(TdApi.LabeledPricePart left, TdApi.LabeledPricePart right) {
      return TdEquality.labeledPricePartEquals(left, right);
   }
}
