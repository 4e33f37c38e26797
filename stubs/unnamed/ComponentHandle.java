package unnamed;

import java.io.Closeable;

/** Stand-in for the coroutines library's executor-backed dispatcher base, which can be closed. */
public abstract class ComponentHandle extends TaskDispatcher implements Closeable {
    @Override
    public abstract void close();
}
