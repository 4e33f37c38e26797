/*
 * Wraps TdEquality.pageBlockEquals as a two-argument Function2 for TdApi.PageBlock values, with
 * one shared INSTANCE.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class PageBlockEquality extends ComparatorReference implements Function2 {
   public static final PageBlockEquality INSTANCE = new PageBlockEquality();

   public PageBlockEquality() {
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$PageBlock;Lorg/drinkless/tdlib/TdApi$PageBlock;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      // This takes PageBlock, not InputPageBlock; the latter has its own InputPageBlockEquality.
      return compare((TdApi.PageBlock) first, (TdApi.PageBlock) second);
   }

   public final Boolean compare(TdApi.PageBlock left, TdApi.PageBlock right) {
      return TdEquality.pageBlockEquals(left, right);
   }
}
