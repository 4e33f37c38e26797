/*
 * Item state provider around a Runnable: view handling goes to
 * ChatMessageCallbacks.handleViewClick with the runnable, and the other methods use
 * SelectionDefaults.
 */
package unnamed;

import android.view.View;

public final class RunnableWrapper implements ItemStateProvider {
    public final Runnable runnable;

    public RunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public boolean isReady() {
        return SelectionDefaults.isReady(this);
    }

    @Override
    public final boolean canHandleView(View view, int n) {
        return ChatMessageCallbacks.handleViewClick(this.runnable, view, n);
    }

    @Override
    public Object getItemAt(int i) {
        return SelectionDefaults.getItemAt(this, i);
    }
}
