package unnamed;

/** What hosts the screens and asks a screen whether a swipe may take it back. */
public interface NavigationHost {
}
