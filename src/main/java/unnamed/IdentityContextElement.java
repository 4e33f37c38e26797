/*
 * Singleton coroutine context element that acts as its own key, so it can be looked up or removed
 * by INSTANCE. fold, get, minusKey and plus use the standard element defaults.
 */
package unnamed;

public final class IdentityContextElement implements CoroutineContext.Key, CoroutineContext.Element {
   public static final unnamed.IdentityContextElement INSTANCE = new unnamed.IdentityContextElement();

   @Override
   public Object fold(Object initial, Function2 operation) {
      return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
   }

   @Override
   public CoroutineContext.Key getKey() {
      // Returning this makes the key and the element the same object.
      return this;
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }

   @Override
   public CoroutineContext.Element get(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @Override
   public CoroutineContext plus(CoroutineContext coroutineContext) {
      return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
   }
}
