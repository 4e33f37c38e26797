package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the coroutines library's segment of a channel's cell list: id c, a link to the
 * previous segment, and a count of cleaned slots; a segment whose slots are all cleaned is removed.
 */
public abstract class at6 {
    public final long c;
    public volatile at6 prev;
    private final AtomicInteger cleaned = new AtomicInteger();
    public volatile boolean removed;

    public at6(long id, at6 prev, int pointers) {
        this.c = id;
        this.prev = prev;
    }

    /** The number of slots. */
    public abstract int r();

    /** Called when the waiter in slot index is cancelled. */
    public abstract void s(int index, Throwable cause, ContextElement context);

    /** Marks one more slot cleaned. */
    public final void t() {
        if (cleaned.incrementAndGet() == r()) {
            removed = true;
        }
    }
}
