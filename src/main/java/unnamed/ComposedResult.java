/*
 * A settable future whose set, setException and setFuture are public and delegate straight to
 * AbstractSettableFuture; create returns a fresh instance.
 */
package unnamed;

public final class ComposedResult extends AbstractSettableFuture {
    public static ComposedResult create() {
        return new ComposedResult();
    }

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(CloseableRef closeableRef) {
        return super.setFuture(closeableRef);
    }
}
