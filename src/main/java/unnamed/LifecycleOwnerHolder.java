/*
 * Exposes a LifecycleRegistry, created lazily, as this owner's lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LifecycleOwnerHolder implements LifecycleOwner {

    public LifecycleRegistry registry = null;

    public void handleLifecycleEvent (Lifecycle.Event event) {
        // handleLifecycleEvent and setCurrentState do not create the registry, so getLifecycle or
        // ensureRegistry must run first; hasRegistry tells whether that has happened.
        registry.handleLifecycleEvent(event);
    }

    public void ensureRegistry () {
        if (registry == null) {
            registry = new LifecycleRegistry(this);
        }
    }

    public boolean hasRegistry () {
        return registry != null;
    }

    public void setCurrentState (Lifecycle.State state) {
        registry.setCurrentState(state);
    }

    @Override
    public Lifecycle getLifecycle () {
        ensureRegistry();
        return registry;
    }

}
