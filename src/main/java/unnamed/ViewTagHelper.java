package unnamed;

import android.view.View;

public abstract class ViewTagHelper {

    /**
     * Stores the object under TagKeys.LIFECYCLE, replacing any earlier value for that key.
     */
    public static final void setViewTag(View view, b64 lifecycleOwner) {
        view.setTag(TagKeys.LIFECYCLE, lifecycleOwner);
    }
}
