package unnamed;

import android.view.View;

/**
 * Adapts a TouchOwner and callback to ViewCallbacks; only canHandleView has its own logic, the
 * rest use SelectionDefaults.
 */
public final class ViewTouchHandler implements ItemStateProvider {
    public final TouchOwner owner;
    public final TouchCallback callback;

    public ViewTouchHandler(TouchOwner touchOwner, TouchCallback callback) {
        this.owner = touchOwner;
        this.callback = callback;
    }

    @Override
    public boolean isReady() {
        return SelectionDefaults.isReady(this);
    }

    @Override
    public final boolean canHandleView(View view, int action) {
        return TouchOwner.handleViewTouch(this.owner, this.callback, view, action);
    }

    @Override
    public Object getItemAt(int position) {
        return SelectionDefaults.getItemAt(this, position);
    }
}
