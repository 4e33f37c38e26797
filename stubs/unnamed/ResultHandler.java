package unnamed;

/** Stand-in for the coroutines library's on-cancellation callback of a resume. */
public interface ResultHandler {
    void onCancellation(Throwable cause);
}
