/*
 * Stores a lifecycle owner on a view as its tag under the TagKeys.LIFECYCLE key.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewTagHelper {

    public static final void setViewTag(View view, LifecycleOwner lifecycleOwner) {
        view.setTag(TagKeys.LIFECYCLE, lifecycleOwner);
    }
}
