package unnamed;

/**
 * Stand-in for the kotlin stdlib's coroutine context as the copied continuations return it
 * (kotlin.coroutines.CoroutineContext under another short name). Every context built here is one.
 */
public interface ContextElement extends CoroutineContext.ContextElement, ExecutionContext {
}
