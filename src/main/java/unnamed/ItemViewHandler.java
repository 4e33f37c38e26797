package unnamed;

import android.view.View;

/**
 * Binds key and id so the view check can go to DrawableTintCallback.handleView. The other methods
 * use SelectionDefaults.
 */
public final class ItemViewHandler implements ItemStateProvider {
    public final DrawableTintCallback owner;
    public final String key;
    public final long id;

    public ItemViewHandler(final DrawableTintCallback owner, final String key, final long id) {
        this.owner = owner;
        this.key = key;
        this.id = id;
    }

    @Override
    public boolean isReady() {
        return SelectionDefaults.isReady(this);
    }

    @Override
    public final boolean canHandleView(final View view, final int n) {
        return DrawableTintCallback.handleView(this.owner, this.key, this.id, view, n);
    }

    @Override
    public Object getItemAt(final int n) {
        return SelectionDefaults.getItemAt(this, n);
    }
}
