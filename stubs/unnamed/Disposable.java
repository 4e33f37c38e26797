package unnamed;

/** Stand-in for the coroutines library's disposable handle. */
public interface Disposable {
    void dispose();
}
