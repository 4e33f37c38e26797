/*
 * Wraps TdEquality.thumbnailEquals in a Function2 so two TdApi.Thumbnail values can be compared
 * through untyped invoke calls on one shared INSTANCE.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class ThumbnailEquality extends ComparatorReference implements Function2 {
   public static final ThumbnailEquality INSTANCE = new ThumbnailEquality();

   public ThumbnailEquality() {
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$Thumbnail;Lorg/drinkless/tdlib/TdApi$Thumbnail;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      return compare((TdApi.Thumbnail) first, (TdApi.Thumbnail) second);
   }

   /**
    * The boxed Boolean return lets invoke hand the result back as Object.
    */
   public final Boolean compare(TdApi.Thumbnail left, TdApi.Thumbnail right) {
      return TdEquality.thumbnailEquals(left, right);
   }
}
