/*
 * Declares lookups by class: one component, all of a type, and providers.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator3 {
    Object getComponent(Class cls);

    Set getAllOfType(Class cls);

    Provider getProvider(Class cls);

    Provider getDeferredProvider(Class cls);
}
