/*
 * Finds and caches one Service per process the first time it is needed. getInstance throws
 * NullPointerException when no Service could be found.
 */
package unnamed;

import java.util.Objects;

public final class ServiceLocator {

    public static final ServiceLocator INSTANCE = new ServiceLocator();

    /**
     * Volatile, so the unlocked check in getInstance sees a value published inside initialize.
     */
    public static volatile Service cachedInstance;

    public static final Service getInstance() {
        if (ServiceLocator.cachedInstance == null) {
            initialize();
        }
        Service service = ServiceLocator.cachedInstance;
        Objects.requireNonNull(service);
        return service;
    }

    public static final boolean initialize() {
        synchronized (ServiceLocator.class) {
            Service service = cachedInstance;
            // Checked again under the class lock so that concurrent callers run ServiceFinder at
            // most once per successful find.
            if (service == null) {
                service = ServiceFinder.find(AppContext.getContext());
                if (service == null) {
                    // Nothing is cached on failure, so a later call tries again.
                    return false;
                }
                cachedInstance = service;
            }
            return service.isAvailable(AppContext.getContext());
        }
    }

}
