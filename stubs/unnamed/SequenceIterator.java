package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for the kotlin stdlib's sequence-builder iterator: hasNext runs the block until it
 * yields a value or ends. Built over a SequenceSource (protobuf-lite's sorted map) it is that
 * map's descending entry iterator instead, whose remove writes through.
 */
public final class SequenceIterator implements Iterator, Continuation {
    private static final int NOT_READY = 0;
    private static final int READY = 1;
    private static final int DONE = 2;
    private static final int FAILED = 3;

    private final Iterator source;
    private int state = NOT_READY;
    private Object nextValue;
    private Continuation nextStep;

    public SequenceIterator() {
        this.source = null;
    }

    public SequenceIterator(SequenceSource source, Object marker) {
        this.source = source.descendingMap().entrySet().iterator();
    }

    public void setContinuation(Continuation continuation) {
        this.nextStep = continuation;
    }

    /** Called by the block: hands out value and suspends it until the next hasNext. */
    public Object yield(Object value, Continuation continuation) {
        nextValue = value;
        state = READY;
        nextStep = continuation;
        return SuspendMarkers.getCoroutineSuspended();
    }

    @Override
    public boolean hasNext() {
        if (source != null) {
            return source.hasNext();
        }
        while (true) {
            switch (state) {
                case READY:
                    return true;
                case DONE:
                    return false;
                case NOT_READY:
                    break;
                default:
                    throw new IllegalStateException("Iterator has failed.");
            }
            state = FAILED;
            Continuation step = nextStep;
            nextStep = null;
            step.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public void remove() {
        if (source == null) {
            throw new UnsupportedOperationException();
        }
        source.remove();
    }

    @Override
    public Object next() {
        if (source != null) {
            return source.next();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = NOT_READY;
        Object value = nextValue;
        nextValue = null;
        return value;
    }

    @Override
    public ContextElement getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** The block ended: a failure is thrown to the caller of hasNext. */
    @Override
    public void resumeWith(Object result) {
        Results.rethrowIfFailure(result);
        state = DONE;
    }
}
