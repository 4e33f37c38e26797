/*
 * Exposes equality of two TdApi.TonConnectConnectItem values as a Function2; invoke narrows the
 * Object arguments and compare returns TdEquality.tonConnectConnectItemEquals, boxed.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class TonConnectConnectItemEquality extends ComparatorReference implements Function2 {
   public static final TonConnectConnectItemEquality INSTANCE = new TonConnectConnectItemEquality();

   public TonConnectConnectItemEquality() {
      // Arity 2 and this descriptor name the equalsTo overload on TdEqualityChecks for two
      // TonConnectConnectItem arguments.
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$TonConnectConnectItem;Lorg/drinkless/tdlib/TdApi$TonConnectConnectItem;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      return compare((TdApi.TonConnectConnectItem) first, (TdApi.TonConnectConnectItem) second);
   }

   public final Boolean compare(TdApi.TonConnectConnectItem left, TdApi.TonConnectConnectItem right) {
      return TdEquality.tonConnectConnectItemEquals(left, right);
   }
}
