/*
 * Binds a SelectionController to one key and forwards each canHandleView query to the controller's
 * static check along with that key.
 */
package unnamed;

import android.view.View;

public final class SelectionDelegate
        implements ItemStateProvider {

    public final SelectionController host;
    public final String key;

    public SelectionDelegate(SelectionController host, String key) {
        this.host = host;
        this.key = key;
    }

    @Override
    public final boolean canHandleView(View view, int position) {
        return SelectionController.canHandleView(host, key, view, position);
    }
}
