/*
 * Exposes equality of two TdApi.InlineButton values as a two-argument function object with one
 * reusable INSTANCE, so generic code can call it through Function2.invoke.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class InlineButtonEquality extends ComparatorReference implements Function2 {
   public static final InlineButtonEquality INSTANCE = new InlineButtonEquality();

   public InlineButtonEquality() {
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$InlineButton;Lorg/drinkless/tdlib/TdApi$InlineButton;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      // Arguments of any other type fail these casts with ClassCastException before TdEquality is
      // reached.
      return compare((TdApi.InlineButton) first, (TdApi.InlineButton) second);
   }

   public final Boolean compare(TdApi.InlineButton left, TdApi.InlineButton right) {
      return TdEquality.inlineButtonEquals(left, right);
   }
}
