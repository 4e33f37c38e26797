package androidx.fragment.app;

/**
 * Stand-in for FragmentManager under the short name that the copied fragment host code uses;
 * all behaviour comes from the served FragmentManager.
 */
public class e extends FragmentManager {
}
