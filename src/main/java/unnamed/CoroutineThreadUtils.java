/*
 * Folds over an ExecutionContext to produce, and later undo, per-thread state. updateThreadState
 * turns an Integer action, read through readCount when null, into either threadElementsMarker for
 * zero or a ThreadState passed through updateFold. restoreThreadState takes that result back: it
 * does nothing for the marker and calls ThreadState.restore otherwise. Any other action type goes
 * to Preconditions3.fail.
 */
package unnamed;

public abstract class CoroutineThreadUtils {

  /**
   * A sentinel that stands for a zero action; restoreThreadState recognizes it by identity.
   */
  public static final Symbol threadElementsMarker = new Symbol("NO_THREAD_ELEMENTS");

  public static final Function2 mergeFold = new ThreadElementFinder();

  public static final Function2 identityFold = (arg1, arg2) -> {
    return identityObject(arg1, (ExecutionContext.Element) arg2);
  };

  public static final Function2 updateFold = (arg1, arg2) -> {
    return identityElement((ThreadState) arg1, (ExecutionContext.Element) arg2);
  };

  public static MessageListener ignoreElement(MessageListener arg1, ExecutionContext.Element arg2) {
    return null;
  }

  public static Object identityObject(Object arg, ExecutionContext.Element arg2) {
    return arg;
  }

  public static ThreadState identityElement(ThreadState arg, ExecutionContext.Element arg2) {
    return arg;
  }

  public static final void restoreThreadState(ExecutionContext context, Object action) {
    if (action == threadElementsMarker) {
      return;
    } else if (!(action instanceof ThreadState)) {
      Object element = context.fold(null, mergeFold);

      element.getClass();
      Preconditions3.fail(element);
      throw null;
    }

    ((ThreadState) action).restore(context);
  }

  public static final Object readCount(ExecutionContext context) {
    // identityFold hands back its accumulator unchanged, so the fold keeps the starting value 0.
    Object newState = context.fold(0, identityFold);

    newState.getClass();
    return newState;
  }

  public static final Object updateThreadState(ExecutionContext context, Object action) {
    if (action == null) {
      action = readCount(context);
    }

    if (action == Integer.valueOf(0)) {
      return threadElementsMarker;
    } else if (!(action instanceof Integer)) {
      action.getClass();
      Preconditions3.fail(action);
      throw null;
    }

    // The fold starts from a new ThreadState that carries the integer value, and updateFold
    // returns it unchanged for each element.
    return context.fold(new ThreadState(context, ((Number) action).intValue()), updateFold);
  }
}
