package unnamed;

/** Stand-in for the kotlin stdlib's base coroutine context element (AbstractCoroutineContextElement). */
public abstract class ContextElementBase implements ContextElement {
    private final Key key;

    public ContextElementBase(Key key) {
        this.key = key;
    }

    @Override public Key getKey() {
        return key;
    }

    @Override public Element get(Key key) {
        return Element.DefaultImpls.get(this, key);
    }

    @Override public Object fold(Object initial, Function2 operation) {
        return Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override public CoroutineContext plus(CoroutineContext context) {
        return Element.DefaultImpls.plus(this, context);
    }

    @Override public CoroutineContext minusKey(Key key) {
        return Element.DefaultImpls.minusKey(this, key);
    }
}
