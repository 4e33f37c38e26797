package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A channel segment. Array f holds two slots per cell: index 2i holds the state or element, and
 * 2i+1 holds the waiter.
 */
public final class hq0 extends at6 {
    public final ChannelCore e;
    public final AtomicReferenceArray f = new AtomicReferenceArray(ChannelSymbols.SEGMENT_SIZE * 2);

    public hq0(long id, hq0 prev, ChannelCore channel, int pointers) {
        super(id, prev, pointers);
        this.e = channel;
    }

    public final Object A(int index) {
        return z().get(index * 2);
    }

    public final Object B(int index) {
        return z().get((index * 2) + 1);
    }

    public final void C(int index, boolean isReceive) {
        // Only the receive side is reported, with the cell's absolute position.
        if (isReceive) y().onReceiveCancelled(c * ChannelSymbols.SEGMENT_SIZE + index);
        t();
    }

    /**
     * Returns the state and clears it in one step.
     */
    public final Object D(int index) {
        Object state = A(index);
        w(index);
        return state;
    }

    public final void E(int index, Object state) {
        z().set(index * 2, state);
    }

    public final void F(int index, Object waiter) {
        z().set((index * 2) + 1, waiter);
    }

    public final void G(int index, Object state) {
        E(index, state);
    }

    @Override
    public int r() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    /**
     * Indices at or above SEGMENT_SIZE are send-side, e.g. SEGMENT_SIZE + 3 means cell 3 as a
     * send.
     */
    @Override
    public void s(int indexInSegment, Throwable cause, ContextElement context) {
        // indices past the segment size denote cancelled send operations
        boolean isSendOperation = indexInSegment >= ChannelSymbols.SEGMENT_SIZE;
        int index = isSendOperation ? indexInSegment - ChannelSymbols.SEGMENT_SIZE : indexInSegment;
        Object element = A(index);
        while (true) {
            Object currentWaiter = B(index);
            if (!(currentWaiter instanceof SendWaiter || currentWaiter instanceof ReceiveWaiter)) {
                // When the cell is already interrupted, the element is only cleared and reported.
                // C is not called again.
                if (currentWaiter == ChannelSymbols.interruptedSendState() || currentWaiter == ChannelSymbols.interruptedReceiveState()) {
                    w(index);
                    if (isSendOperation) {
                        ValueFunction onUndeliveredElement = y().onUndeliveredElement;
                        if (onUndeliveredElement != null) {
                            ChannelResumer.notifyUndelivered(onUndeliveredElement, element, context);
                        }
                    }
                    return;
                }
                // another party is busy with this slot; retry
                if (currentWaiter == ChannelSymbols.resumingBySenderState() || currentWaiter == ChannelSymbols.resumingByReceiverState()) continue;
                if (currentWaiter != ChannelSymbols.finishedState() && currentWaiter != ChannelSymbols.DONE_STATE && currentWaiter != ChannelSymbols.closedState()) {
                    LogUtil.error("unexpected state: ", currentWaiter);
                }
                return;
            }

            // If the compare-and-set fails, another thread changed the waiter, so the loop
            // re-reads it.
            if (!v(index, currentWaiter, isSendOperation ? ChannelSymbols.interruptedSendState() : ChannelSymbols.interruptedReceiveState())) continue;
            w(index);
            C(index, !isSendOperation);
            if (isSendOperation) {
                ValueFunction onUndeliveredElement = y().onUndeliveredElement;
                if (onUndeliveredElement != null) {
                    ChannelResumer.notifyUndelivered(onUndeliveredElement, element, context);
                }
            }
            return;
        }
    }

    public final boolean v(int index, Object expect, Object update) {
        return z().compareAndSet((index * 2) + 1, expect, update);
    }

    public final void w(int index) {
        E(index, null);
    }

    public final Object x(int index, Object newWaiter) {
        return z().getAndSet((index * 2) + 1, newWaiter);
    }

    public final ChannelCore y() {
        return this.e;
    }

    public final AtomicReferenceArray z() {
        return this.f;
    }
}
