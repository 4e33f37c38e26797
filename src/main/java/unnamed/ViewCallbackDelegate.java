/*
 * Exposes a ViewCallbackHost as an ItemStateProvider: canHandleView forwards the view and index to
 * the host's static check, while isEnabled and getItem use the interface defaults.
 */
package unnamed;

import android.view.View;

public final class ViewCallbackDelegate implements ItemStateProvider {

    public final ViewCallbackHost host;

    public ViewCallbackDelegate(ViewCallbackHost host) {
        this.host = host;
    }

    @Override
    public boolean isEnabled() {
        return ItemStateProviderDefaults.isEnabled(this);
    }

    @Override
    public final boolean canHandleView(View v, int i) {
        return ViewCallbackHost.canHandleView(this.host, v, i);
    }

    @Override
    public Object getItem(int i) {
        return ItemStateProviderDefaults.getItem(this, i);
    }
}
