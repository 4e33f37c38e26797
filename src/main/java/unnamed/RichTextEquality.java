/*
 * Provides TdApi.RichText equality as a two-argument Function2 backed by
 * TdEquality.richTextEquals, reachable through the single shared INSTANCE.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class RichTextEquality extends ComparatorReference implements Function2 {
   public static final RichTextEquality INSTANCE = new RichTextEquality();

   public RichTextEquality() {
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$RichText;Lorg/drinkless/tdlib/TdApi$RichText;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      // Both casts precede the comparison, so non-RichText input throws ClassCastException.
      return compare((TdApi.RichText) first, (TdApi.RichText) second);
   }

   public final Boolean compare(TdApi.RichText left, TdApi.RichText right) {
      return TdEquality.richTextEquals(left, right);
   }
}
