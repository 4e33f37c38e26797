/*
 * Supplies a view's children by delegating to ShareSheet.collectChildren with the stored owner.
 * The child count comes from the ViewHierarchy default implementation.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ChildListProvider implements ViewHierarchy.Provider {
    public final ShareSheet owner;

    public ChildListProvider(ShareSheet owner) {
        this.owner = owner;
    }

    @Override
    public final List getChildren(View parent) {
        return ShareSheet.collectChildren(owner, parent);
    }

    @Override
    public int getChildCount(View parent) {
        return ViewHierarchyDefaults.getChildCount(this, parent);
    }
}
