package unnamed;

import android.content.Context;

/**
 * Holds one Context, fixed at construction and never reassigned.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    /**
     * Returns the same object as the public field.
     */
    public final Context getContext() {
        return this.context;
    }
}
