/*
 * Holds one fixed-size block of a channel's cells in a single atomic array and settles a cell when
 * the operation waiting in it is cancelled. Elements and waiter states are read and written by
 * cell index, with states changed by compare-and-set or swap so that senders, receivers and
 * cancellation agree on one outcome. onCancellation moves a cell holding a SendWaiter or
 * ReceiveWaiter to an interrupted state and clears its element. A cancelled receive is then
 * reported to the channel, and a cancelled send's element goes to the undelivered-element handler
 * when one is set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A channel segment. Array data holds two slots per cell: index 2i holds the state or element, and
 * 2i+1 holds the waiter.
 */
public final class ChannelSegment extends Segment {
    public final ChannelCore channel;
    /**
     * Sized for two slots per cell, so cell 3 uses slots 6 (element) and 7 (state).
     */
    public final AtomicReferenceArray data = new AtomicReferenceArray(ChannelSymbols.SEGMENT_SIZE * 2);

    public ChannelSegment(long id, ChannelSegment prev, ChannelCore channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
    }

    public final Object getElement(int index) {
        return getData().get(index * 2);
    }

    public final Object getState(int index) {
        return getData().get((index * 2) + 1);
    }

    public final void onCancelledRequest(int index, boolean isReceive) {
        // The channel gets the cell's index across all segments, id times SEGMENT_SIZE plus index;
        // cell 3 of segment 2 is 2 × SEGMENT_SIZE + 3.
        if (isReceive) getChannel().onReceiveCancelled(id * ChannelSymbols.SEGMENT_SIZE + index);
        onSlotCleaned();
    }

    public final Object retrieveElement(int index) {
        Object state = getElement(index);
        cleanElement(index);
        return state;
    }

    public final void setElementLazy(int index, Object state) {
        getData().set(index * 2, state);
    }

    public final void setState(int index, Object waiter) {
        getData().set((index * 2) + 1, waiter);
    }

    public final void storeElement(int index, Object state) {
        setElementLazy(index, state);
    }

    @Override
    public int getNumberOfSlots() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    @Override
    public void onCancellation(int indexInSegment, Throwable cause, ContextElement context) {
        // indices past the segment size denote cancelled send operations
        boolean isSendOperation = indexInSegment >= ChannelSymbols.SEGMENT_SIZE;
        // A send cancellation passed as SEGMENT_SIZE + 3 thus maps back to cell 3.
        int index = isSendOperation ? indexInSegment - ChannelSymbols.SEGMENT_SIZE : indexInSegment;
        // Read before any cleaning, so a cancelled send can still hand this element to the
        // undelivered-element handler.
        Object element = getElement(index);
        while (true) {
            Object currentWaiter = getState(index);
            if (!(currentWaiter instanceof SendWaiter || currentWaiter instanceof ReceiveWaiter)) {
                // When the cell is already interrupted, the element is only cleared and reported.
                // onCancelledRequest is not called again.
                if (currentWaiter == ChannelSymbols.interruptedSendState() || currentWaiter == ChannelSymbols.interruptedReceiveState()) {
                    cleanElement(index);
                    if (isSendOperation) {
                        ValueFunction onUndeliveredElement = getChannel().onUndeliveredElement;
                        if (onUndeliveredElement != null) {
                            ChannelResumer.notifyUndelivered(onUndeliveredElement, element, context);
                        }
                    }
                    return;
                }
                // another party is busy with this slot; retry
                if (currentWaiter == ChannelSymbols.resumingBySenderState() || currentWaiter == ChannelSymbols.resumingByReceiverState()) continue;
                // A finished, done or closed cell needs nothing more; any other state is logged
                // and left as it is.
                if (currentWaiter != ChannelSymbols.finishedState() && currentWaiter != ChannelSymbols.DONE_STATE && currentWaiter != ChannelSymbols.closedState()) {
                    LogUtil.error("unexpected state: ", currentWaiter);
                }
                return;
            }

            // Only the caller whose compare-and-set replaces this exact waiter cleans and reports
            // the cell; a lost race rereads the state and tries again.
            if (!casState(index, currentWaiter, isSendOperation ? ChannelSymbols.interruptedSendState() : ChannelSymbols.interruptedReceiveState())) continue;
            cleanElement(index);
            onCancelledRequest(index, !isSendOperation);
            if (isSendOperation) {
                ValueFunction onUndeliveredElement = getChannel().onUndeliveredElement;
                if (onUndeliveredElement != null) {
                    ChannelResumer.notifyUndelivered(onUndeliveredElement, element, context);
                }
            }
            return;
        }
    }

    /**
     * Changes the state of cell index only while it still equals expect, compared by reference.
     */
    public final boolean casState(int index, Object expect, Object update) {
        return getData().compareAndSet((index * 2) + 1, expect, update);
    }

    public final void cleanElement(int index) {
        setElementLazy(index, null);
    }

    public final Object getAndSetState(int index, Object newWaiter) {
        return getData().getAndSet((index * 2) + 1, newWaiter);
    }

    public final ChannelCore getChannel() {
        return this.channel;
    }

    public final AtomicReferenceArray getData() {
        return this.data;
    }
}
