/*
 * Callbacks that create an item view and bind its item, selection and progress, each given an
 * AnimationSource.
 */
package unnamed;

import android.view.View;

public interface ItemBinder {
    void setSelected(AnimationSource animationSource, boolean selected);

    void bindItem(AnimationSource animationSource, ItemModel item);

    void setProgress(AnimationSource animationSource, float progress);

    View createView(AnimationSource animationSource);
}
