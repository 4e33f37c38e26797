package unnamed;

/**
 * Stand-in for the fragment library's concrete fragment manager that each host creates; all
 * behaviour comes from androidx.fragment.app.FragmentManager.
 */
public class HostFragmentManager extends androidx.fragment.app.FragmentManager {
}
