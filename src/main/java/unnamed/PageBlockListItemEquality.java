/*
 * Adapts TdApi.PageBlockListItem equality to Function2: invoke narrows both Objects, and compare
 * returns whatever TdEquality.pageBlockListItemEquals reports, boxed.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class PageBlockListItemEquality extends ComparatorReference implements Function2 {
   public static final PageBlockListItemEquality INSTANCE = new PageBlockListItemEquality();

   public PageBlockListItemEquality() {
      // Items here are PageBlockListItem; input-side items go through
      // InputPageBlockListItemEquality instead.
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$PageBlockListItem;Lorg/drinkless/tdlib/TdApi$PageBlockListItem;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      return compare((TdApi.PageBlockListItem) first, (TdApi.PageBlockListItem) second);
   }

   public final Boolean compare(TdApi.PageBlockListItem left, TdApi.PageBlockListItem right) {
      return TdEquality.pageBlockListItemEquals(left, right);
   }
}
