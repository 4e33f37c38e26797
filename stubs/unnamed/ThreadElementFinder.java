package unnamed;

/** Stand-in for the coroutines library's fold that finds a thread-context element; keeps the first found. */
public final class ThreadElementFinder implements Function2 {
    @Override
    public Object invoke(Object found, Object element) {
        return found != null ? found : element instanceof MessageListener ? element : null;
    }
}
