/*
 * Makes a one-element Set by passing a single-item array to ImmutableSetFactory.of.
 */
package unnamed;

import java.util.Set;

public abstract class SingletonSets {
    public static Set singletonSet(Object object) {
        return ImmutableSetFactory.of(new Object[]{object});
    }
}
