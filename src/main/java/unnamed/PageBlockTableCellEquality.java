/*
 * Turns single TdApi.PageBlockTableCell equality into a reusable Function2 INSTANCE that forwards
 * to TdEquality.pageBlockTableCellEquals.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class PageBlockTableCellEquality extends ComparatorReference implements Function2 {
   public static final PageBlockTableCellEquality INSTANCE = new PageBlockTableCellEquality();

   public PageBlockTableCellEquality() {
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$PageBlockTableCell;Lorg/drinkless/tdlib/TdApi$PageBlockTableCell;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      // A cell array passed here fails the cast; arrays belong to PageBlockTableCellArrayEquality.
      return compare((TdApi.PageBlockTableCell) first, (TdApi.PageBlockTableCell) second);
   }

   public final Boolean compare(TdApi.PageBlockTableCell left, TdApi.PageBlockTableCell right) {
      return TdEquality.pageBlockTableCellEquals(left, right);
   }
}
