/*
 * Forwards popup change events, together with the stored owner and target id, to
 * PopupHost.onPopupChanged, and delegates selectability checks to PopupCallbacks with this
 * adapter.
 */
package unnamed;

public final class ItemListenerAdapter implements Popup.ChangeListener {
    public final PopupHost owner;
    public final long target;

    public ItemListenerAdapter(PopupHost owner, long target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onChanged(Popup item, boolean value) {
        PopupHost.onPopupChanged(owner, target, item, value);
    }

    @Override
    public boolean isSelectable(Popup info) {
        return PopupCallbacks.isSelectable(this, info);
    }
}
