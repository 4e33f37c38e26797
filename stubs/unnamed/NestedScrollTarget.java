package unnamed;

import androidx.core.view.NestedScrollingParent;

/**
 * Stand-in for androidx.core's NestedScrollingParent, under the name the copied
 * NestedScrollDispatcher extends.
 */
public interface NestedScrollTarget extends NestedScrollingParent {
}
