package unnamed;

import android.os.Build;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

/**
 * Helper for accessing features in {@link ViewGroup}.
 */
public abstract class ViewGroupCompat {

    /**
     * Returns the current layout mode of this ViewGroup.
     *
     * @param viewGroup The ViewGroup.
     * @return The current layout mode of this ViewGroup, or 0 before API 18.
     */
    public static int getLayoutMode(ViewGroup viewGroup) {
        // getLayoutMode exists only from API 18, so older releases always report 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return Api18Impl.getLayoutMode(viewGroup);
        } else {
            return 0;
        }
    }

    /**
     * Kept in its own class so the API 18 call is only reached after the version check.
     */
    public abstract static class Api18Impl {
        public static int getLayoutMode(ViewGroup viewGroup) {
            return viewGroup.getLayoutMode();
        }
    }

    /**
     * Returns whether this {@link ViewGroup} is considered a 'transition group'.
     *
     * <p>On {@link Build.VERSION_CODES#LOLLIPOP} and above, this method
     * calls {@link ViewGroup#isTransitionGroup()} and returns the result.</p>
     * <p>Before that, the ViewGroup counts as one when its transition group tag is
     * {@code Boolean.TRUE}, or when it has a background or a transition name.</p>
     *
     * @param viewGroup The ViewGroup.
     * @return True if this ViewGroup is considered a 'transition group', false otherwise.
     */
    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        // isTransitionGroup exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Api21Impl.isTransitionGroup(viewGroup);
        } else {
            // A missing tag counts as not set. A background or a transition name still makes the
            // group a transition group.
            Boolean value = (Boolean) viewGroup.getTag(TagIds.transitionGroup);
            return ((value != null) && value) || viewGroup.getBackground() != null
                    || ViewCompat.getTransitionName(viewGroup) != null;
        }
    }

    public abstract static class Api21Impl {
        public static boolean isTransitionGroup(ViewGroup viewGroup) {
            return viewGroup.isTransitionGroup();
        }

    }
}
