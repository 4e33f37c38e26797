/*
 * Makes the TdApi.InputPollOption equality check usable as a Function2, so one shared INSTANCE can
 * be passed wherever a two-argument function is expected.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class InputPollOptionEquality extends ComparatorReference implements Function2 {
   public static final InputPollOptionEquality INSTANCE = new InputPollOptionEquality();

   public InputPollOptionEquality() {
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$InputPollOption;Lorg/drinkless/tdlib/TdApi$InputPollOption;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      // Casts fail fast with ClassCastException if a caller passes other types.
      return compare((TdApi.InputPollOption) first, (TdApi.InputPollOption) second);
   }

   public final Boolean compare(TdApi.InputPollOption left, TdApi.InputPollOption right) {
      return TdEquality.inputPollOptionEquals(left, right);
   }
}
