/*
 * Supplies an Android Context from a ContextHolder2 and runs Preconditions3.checkNotNull on it on
 * every call.
 */
package unnamed;

import android.content.Context;

public final class ContextSupplier implements Supplier2 {
    public final ContextHolder2 contextProvider;

    public ContextSupplier(ContextHolder2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public final Context getContext() {
        Context context = this.contextProvider.getContext();
        Preconditions3.checkNotNull(context);
        return context;
    }

    @Override
    public final Object get() {
        // Does the same lookup and check as getContext, returning the result as Object to meet the
        // Supplier2 contract.
        Context context = this.contextProvider.getContext();
        Preconditions3.checkNotNull(context);
        return context;
    }
}
