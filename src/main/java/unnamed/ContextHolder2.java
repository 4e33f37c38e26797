/*
 * Holds one Android Context, fixed at construction and readable through the public final field or
 * the getter.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }
}
