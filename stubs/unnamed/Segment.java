package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the coroutines library's segment of a channel's cell list: id, a link to the
 * previous segment, and a count of cleaned slots; a segment whose slots are all cleaned is removed.
 */
public abstract class Segment {
    public final long id;
    public volatile Segment prev;
    private final AtomicInteger cleaned = new AtomicInteger();
    public volatile boolean removed;

    public Segment(long id, Segment prev, int pointers) {
        this.id = id;
        this.prev = prev;
    }

    /** The number of slots. */
    public abstract int getNumberOfSlots();

    /** Called when the waiter in slot index is cancelled. */
    public abstract void onCancellation(int index, Throwable cause, ContextElement context);

    /** Marks one more slot cleaned. */
    public final void onSlotCleaned() {
        if (cleaned.incrementAndGet() == getNumberOfSlots()) {
            removed = true;
        }
    }
}
