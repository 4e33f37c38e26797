/*
 * Buffers items for a dispatch listener and releases them one per dispatchNext request, running
 * each dispatch on the executor. A request that finds nothing waiting leaves a slot behind, so the
 * next enqueue dispatches at once. enqueueEnd queues an end marker, and finish runs right after
 * the item before that marker. Every method synchronizes on the instance, which guards the queue
 * and the slot count.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ActionQueue implements Dispatch.Listener {
    public final Queue pending = new ArrayDeque();
    public int pendingSlots;

    public final Session session;

    public final Dispatch listener;

    public final TaskExecutor dispatcher;

    public ActionQueue(
            Session session,
            Dispatch listener,
            TaskExecutor dispatcher
    ) {
        this.session = session;
        this.listener = listener;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onDispatchItem(Item item) {
        DispatchListenerDefaults.onDispatchItem(this, item);
    }

    @Override
    public synchronized void dispatchNext() {
        Pair data = (Pair) pending.poll();
        if (data == null) {
            // Each empty request is counted; e.g. two empty calls let the next two enqueues bypass
            // the queue.
            pendingSlots += 1;
            return;
        }

        dispatcher.execute(() ->
                listener.dispatch(session, (Item) data.first, (Long) data.second)
        );

        // An entry with Long.MIN_VALUE marks the end of the queue
        Pair next = (Pair) pending.peek();
        // This check runs after each dispatch, so finish is queued on the executor behind the last
        // real item.
        if (next != null && (Long) next.second == Long.MIN_VALUE) {
            dispatcher.execute(listener::finish);
            pending.remove();
        }
    }

    public synchronized int size() {
        return pending.size();
    }

    @Override
    public synchronized void reset() {
        pendingSlots = 0;
        pending.clear();
    }

    public synchronized void enqueue(Item item, long delayMs) {
        if (pendingSlots > 0) {
            dispatcher.execute(() ->
                    listener.dispatch(session, item, delayMs)
            );
            pendingSlots -= 1;
        } else {
            pending.add(Pair.create(item, delayMs));
        }
    }

    public synchronized void enqueueEnd() {
        if (!pending.isEmpty()) {
            pending.add(Pair.create(Item.EMPTY, Long.MIN_VALUE));
        } else {
            dispatcher.execute(listener::finish);
        }
    }
}
