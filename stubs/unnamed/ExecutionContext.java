package unnamed;

/** Stand-in for the kotlin stdlib's coroutine context under the short name that thread-context code uses. */
public interface ExecutionContext extends CoroutineContext {
}
