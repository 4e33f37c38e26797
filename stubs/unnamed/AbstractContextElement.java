package unnamed;

/** Stand-in for the kotlin stdlib's base coroutine context element under a second short name; see ContextElementBase. */
public abstract class AbstractContextElement extends ContextElementBase {
    public AbstractContextElement(Key key) {
        super(key);
    }
}
