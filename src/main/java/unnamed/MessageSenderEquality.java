/*
 * Supplies a Function2 that tells whether two TdApi.MessageSender values are equal, using
 * TdEquality.messageSenderEquals behind invoke's casts.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class MessageSenderEquality extends ComparatorReference implements Function2 {
   public static final MessageSenderEquality INSTANCE = new MessageSenderEquality();

   public MessageSenderEquality() {
      // Arity 2 and the descriptor describe the equalsTo overload taking two MessageSender
      // arguments.
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$MessageSender;Lorg/drinkless/tdlib/TdApi$MessageSender;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      return compare((TdApi.MessageSender) first, (TdApi.MessageSender) second);
   }

   public final Boolean compare(TdApi.MessageSender left, TdApi.MessageSender right) {
      return TdEquality.messageSenderEquals(left, right);
   }
}
