package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Stand-in for the lifecycle library's ViewModelStoreOwner under its short name: the owner whose
 * store keeps the saved-state handles.
 */
public interface qba extends ViewModelStoreOwner {
}
