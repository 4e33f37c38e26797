package unnamed;

/** Stand-in for the coroutines library's cancel handler that disposes a handle. */
public final class DisposingCancelHandler extends CancelHandler {
    public final Disposable handle;

    public DisposingCancelHandler(Disposable handle) {
        this.handle = handle;
    }

    @Override
    public void invoke(Throwable cause) {
        handle.dispose();
    }
}
