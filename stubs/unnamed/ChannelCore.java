package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the coroutines library's buffered channel, with the members that its segments
 * call: the undelivered-element callback, and the note of a cancelled receive.
 */
public class ChannelCore {
    public final ValueFunction onUndeliveredElement;
    /** Global indices of receive cells whose waiter was cancelled. */
    public final List<Long> cancelledReceives = new ArrayList<>();

    public ChannelCore(ValueFunction onUndeliveredElement) {
        this.onUndeliveredElement = onUndeliveredElement;
    }

    public synchronized void onReceiveCancelled(long globalIndex) {
        cancelledReceives.add(globalIndex);
    }

    /**
     * The on-cancellation callback for an element a select clause received: it hands element to
     * the channel's undelivered-element callback, or null when the channel has none.
     */
    public static Object dispatch(ChannelCore core, Object select, Object context, Object element) {
        if (core.onUndeliveredElement == null) {
            return null;
        }
        return (ResultHandler) cause -> ChannelResumer.notifyUndelivered(core.onUndeliveredElement, element, (ContextElement) context);
    }
}
