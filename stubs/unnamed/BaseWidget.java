package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the fragment library's FragmentActivity, under the name the copied code uses:
 * an activity that is also the context of a fragment host.
 */
public abstract class BaseWidget extends FragmentActivity {
}
