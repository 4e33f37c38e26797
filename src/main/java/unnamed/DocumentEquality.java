/*
 * Adapts the two-argument Document equality check to a generic Function2, so callers holding
 * untyped objects can compare two TdApi.Document values through one shared INSTANCE.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class DocumentEquality extends ComparatorReference implements Function2 {
   public static final DocumentEquality INSTANCE = new DocumentEquality();

   public DocumentEquality() {
      super(2, TdEqualityChecks.class, "equalsTo", "equalsTo(Lorg/drinkless/tdlib/TdApi$Document;Lorg/drinkless/tdlib/TdApi$Document;)Z", 1);
   }

   @Override
   public Object invoke(Object first, Object second) {
      // Both arguments are cast before comparing, so anything but Documents throws
      // ClassCastException.
      return compare((TdApi.Document) first, (TdApi.Document) second);
   }

   public final Boolean compare(TdApi.Document left, TdApi.Document right) {
      return TdEquality.documentEquals(left, right);
   }
}
