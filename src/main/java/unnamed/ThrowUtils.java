/*
 * One static helper that always throws a new NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ThrowUtils {
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
