/*
 * A dispatcher bound to the main thread that can report a display name for itself.
 * limitedParallelism checks the requested count and returns a named wrapper of itself.
 */
package unnamed;

public abstract class MainDispatcher extends TaskDispatcher {

    @Override
    public TaskDispatcher limitedParallelism(int parallelism, String name) {
        ParallelismChecks.check(parallelism);
        return ParallelismChecks.withName(this, name);
    }

    public abstract MainDispatcher getImmediate();

    /**
     * Returns "Dispatchers.Main" for the registered main dispatcher and
     * "Dispatchers.Main.immediate" for its immediate variant. It returns null for anything else,
     * including when the main dispatcher throws UnsupportedOperationException because it has no
     * immediate variant.
     */
    public final String nameOf() {
        MainDispatcher main = DispatcherRegistry.getMain();
        MainDispatcher immediate = null;
        if (this == main) {
            return "Dispatchers.Main";
        } else {
            try {
                immediate = main.getImmediate();
            } catch (UnsupportedOperationException e) {
                // no immediate variant available
            }

            return this == immediate ? "Dispatchers.Main.immediate" : null;
        }
    }
}
