/*
 * Lets TdApi.InputChecklistTask values be compared through the untyped Function2 interface: invoke
 * casts both arguments and compare returns the boxed result of
 * TdEquality.inputChecklistTaskEquals.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class InputChecklistTaskEquality extends ComparatorReference implements Function2 {
   public static final InputChecklistTaskEquality INSTANCE = new InputChecklistTaskEquality();

   public InputChecklistTaskEquality() {
      // Arity 2 matches the two parameters in the JVM descriptor that follows the name equalsTo.
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$InputChecklistTask;Lorg/drinkless/tdlib/TdApi$InputChecklistTask;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      return compare((TdApi.InputChecklistTask) first, (TdApi.InputChecklistTask) second);
   }

   public final Boolean compare(TdApi.InputChecklistTask left, TdApi.InputChecklistTask right) {
      return TdEquality.inputChecklistTaskEquals(left, right);
   }
}
