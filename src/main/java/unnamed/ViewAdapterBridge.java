/*
 * Presents a ViewStateHandler as an ItemStateProvider: canHandleView passes the view and state to
 * ViewStateHandler.handleTouch with the wrapped handler, while isReady and getItemAt fall back to
 * SelectionDefaults given this bridge.
 */
package unnamed;

import android.view.View;

public final class ViewAdapterBridge implements ItemStateProvider {
    public final ViewStateHandler adapter;

    public ViewAdapterBridge(ViewStateHandler adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isReady() {
        return SelectionDefaults.isReady(this);
    }

    @Override
    public final boolean canHandleView(View view, int state) {
        return ViewStateHandler.handleTouch(this.adapter, view, state);
    }

    @Override
    public Object getItemAt(int index) {
        return SelectionDefaults.getItemAt(this, index);
    }
}
