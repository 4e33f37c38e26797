package unnamed;

/** Stand-in for the coroutines library's cancel handler of a cancellable continuation. */
public abstract class CancelHandler {
    public abstract void invoke(Throwable cause);
}
