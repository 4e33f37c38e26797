package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Stand-in for the view-tree ViewModelStoreOwner that ViewTags stores on a view, so the served
 * ViewTreeViewModelStoreOwner.get finds it.
 */
public interface TagValue extends ViewModelStoreOwner {
}
