package unnamed;

/** Stand-in for the kotlin stdlib's coroutine context under the short name that thread-context elements use. */
public interface ElementContainer extends CoroutineContext {
}
