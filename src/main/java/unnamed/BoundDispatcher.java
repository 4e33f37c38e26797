/*
 * Binds an owner, a callback and an item id so that ItemStateProvider calls can be answered for
 * one item. canHandleView forwards all three, plus the view and int, to
 * ChatMessageCallbacks.handleItemView. isReady and getItemAt fall back to the SelectionDefaults
 * methods, which receive this object.
 */
package unnamed;

import android.view.View;

public final class BoundDispatcher implements ItemStateProvider
{
    public final ChatMessageCallbacks owner;
    public final DrawableTintCallback callback;
    public final long itemId;
    
    public BoundDispatcher(final ChatMessageCallbacks owner, final DrawableTintCallback callback, final long itemId) {
        this.owner = owner;
        this.callback = callback;
        this.itemId = itemId;
    }
    
    @Override
    public final boolean isReady() {
        return SelectionDefaults.isReady(this);
    }
    
    @Override
    public final boolean canHandleView(final View view, final int n) {
        return ChatMessageCallbacks.handleItemView(this.owner, this.callback, this.itemId, view, n);
    }
    
    @Override
    public Object getItemAt(final int n) {
        return SelectionDefaults.getItemAt(this, n);
    }
}
