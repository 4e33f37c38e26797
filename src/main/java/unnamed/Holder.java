/*
 * Mutable box for one object; toString prints "null" while it is empty.
 */
package unnamed;

import java.io.Serializable;

public final class Holder implements Serializable {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
