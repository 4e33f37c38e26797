package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the coroutines library's job: a context element that is active until cancelled;
 * cancelling it cancels the jobs made with it as parent, and a cancelled parent gives cancelled
 * children.
 */
public final class LifecycleObserverImpl extends ContextElementBase implements LifecycleObserver {
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key() {
    };

    private final List<LifecycleObserverImpl> children = new ArrayList<>();
    private boolean active = true;

    public LifecycleObserverImpl(Lifecycle parent) {
        super(KEY);
        if (parent instanceof LifecycleObserverImpl) {
            LifecycleObserverImpl p = (LifecycleObserverImpl) parent;
            synchronized (p) {
                if (p.active) {
                    p.children.add(this);
                } else {
                    active = false;
                }
            }
        }
    }

    @Override
    public synchronized boolean isActive() {
        return active;
    }

    @Override
    public void cancel() {
        List<LifecycleObserverImpl> toCancel;
        synchronized (this) {
            if (!active) {
                return;
            }
            active = false;
            toCancel = new ArrayList<>(children);
        }
        for (LifecycleObserverImpl child : toCancel) {
            child.cancel();
        }
    }
}
