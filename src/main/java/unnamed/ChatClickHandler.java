/*
 * Adapts a RequestContext to ItemStateProvider: item lookup and readiness go to SelectionDefaults,
 * and view handling is decided by ViewStateHandler.canHandle with the stored binding.
 */
package unnamed;

import android.view.View;

public final class ChatClickHandler implements ItemStateProvider {
    public final RequestContext binding;

    public ChatClickHandler (RequestContext binding) {
        this.binding = binding;
    }

    @Override
    public Object getItemAt (int index) {
        return SelectionDefaults.getItemAt(this, index);
    }

    @Override
    public boolean isReady () {
        return SelectionDefaults.isReady(this);
    }

    @Override
    public final boolean canHandleView (View v, int position) {
        return ViewStateHandler.canHandle(binding, v, position);
    }
}
