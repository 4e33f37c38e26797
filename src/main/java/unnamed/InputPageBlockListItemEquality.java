/*
 * Adapts equality of TdApi.InputPageBlockListItem to the generic two-argument Function2 form; the
 * class declares no fields, and callers use the single INSTANCE.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class InputPageBlockListItemEquality extends ComparatorReference implements Function2 {
   public static final InputPageBlockListItemEquality INSTANCE = new InputPageBlockListItemEquality();

   public InputPageBlockListItemEquality() {
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$InputPageBlockListItem;Lorg/drinkless/tdlib/TdApi$InputPageBlockListItem;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      // Arguments that are not InputPageBlockListItem throw ClassCastException at these casts.
      return compare((TdApi.InputPageBlockListItem) first, (TdApi.InputPageBlockListItem) second);
   }

   public final Boolean compare(TdApi.InputPageBlockListItem left, TdApi.InputPageBlockListItem right) {
      return TdEquality.inputPageBlockListItemEquals(left, right);
   }
}
