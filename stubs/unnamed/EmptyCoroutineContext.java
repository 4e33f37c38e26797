package unnamed;

/** Stand-in for the kotlin stdlib's empty coroutine context. */
public final class EmptyCoroutineContext implements ContextElement {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
    public static final EmptyCoroutineContext instance = INSTANCE;

    private EmptyCoroutineContext() {
    }

    @Override public Element get(Key key) {
        return null;
    }

    @Override public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override public CoroutineContext minusKey(Key key) {
        return this;
    }

    /** A whole context has no key of its own. */
    @Override public Key getKey() {
        return null;
    }

    @Override public String toString() {
        return "EmptyCoroutineContext";
    }
}
