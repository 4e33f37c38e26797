/*
 * Declares a single accessor for a raw Set of items, with no element type fixed.
 */
package unnamed;

import java.util.Set;

public interface SetProvider {
    Set getItems();
}
