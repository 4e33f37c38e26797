/*
 * Adapts TdEquality.stickerEquals to Function2 so two TdApi.Sticker values can be compared via
 * invoke on the shared INSTANCE.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class StickerEquality extends ComparatorReference implements Function2 {
   public static final StickerEquality INSTANCE = new StickerEquality();

   public StickerEquality() {
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$Sticker;Lorg/drinkless/tdlib/TdApi$Sticker;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      // Non-Sticker arguments fail these casts with ClassCastException.
      return compare((TdApi.Sticker) first, (TdApi.Sticker) second);
   }

   public final Boolean compare(TdApi.Sticker left, TdApi.Sticker right) {
      return TdEquality.stickerEquals(left, right);
   }
}
