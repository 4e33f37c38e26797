/*
 * Packages the equality check for TdApi.LinkPreviewAlbumMedia as a Function2, letting callers with
 * plain Objects compare two album media entries through the shared INSTANCE.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class LinkPreviewAlbumMediaEquality extends ComparatorReference implements Function2 {
   public static final LinkPreviewAlbumMediaEquality INSTANCE = new LinkPreviewAlbumMediaEquality();

   public LinkPreviewAlbumMediaEquality() {
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$LinkPreviewAlbumMedia;Lorg/drinkless/tdlib/TdApi$LinkPreviewAlbumMedia;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      return compare((TdApi.LinkPreviewAlbumMedia) first, (TdApi.LinkPreviewAlbumMedia) second);
   }

   public final Boolean compare(TdApi.LinkPreviewAlbumMedia left, TdApi.LinkPreviewAlbumMedia right) {
      // The result comes straight from TdEquality.linkPreviewAlbumMediaEquals, boxed to Boolean
      // for invoke.
      return TdEquality.linkPreviewAlbumMediaEquals(left, right);
   }
}
