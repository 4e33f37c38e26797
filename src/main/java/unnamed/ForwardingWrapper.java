/*
 * Presents a Result2 as a Request by forwarding populate, getAttributes and getTimestamp to it.
 * getRotation always returns 0, whatever the delegate holds.
 */
package unnamed;

public final class ForwardingWrapper implements Request {
    public final Result2 delegate;

    public ForwardingWrapper (final Result2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void populate (RecordData.Builder builder) {
        this.delegate.populate(builder);
    }

    @Override
    public int getRotation() {
        return 0;
    }

    @Override
    public Attributes getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override
    public long getTimestamp() {
        return this.delegate.getTimestamp();
    }

    public Result2 getDelegate () {
        return this.delegate;
    }
}
