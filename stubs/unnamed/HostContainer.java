package unnamed;

import androidx.fragment.app.FragmentContainer;

/**
 * Stand-in for the fragment library's FragmentContainer, under the name the copied fragment host
 * callbacks extend.
 */
public abstract class HostContainer extends FragmentContainer {
}
