/*
 * Builds placeholder stack trace elements whose class name is COROUTINE_NAME plus a given method
 * name. The file name and line number come from the first frame of a given throwable.
 */
package unnamed;

public abstract class CoroutineStackTraces {
  /**
   * Used as the class name of the stack trace elements built here.
   */
  public static final String COROUTINE_NAME = "_COROUTINE";

  public static final StackTraceElement createStackTraceElement(
      Throwable throwable,
      String methodName) {
    return buildStackTraceElement(throwable, methodName);
  }

  public static final StackTraceElement buildStackTraceElement(Throwable throwable, String methodName) {
    // Needs a throwable with at least one frame; an empty stack trace throws
    // ArrayIndexOutOfBoundsException here.
    var firstElement = throwable.getStackTrace()[0];
    // For methodName "boundary" the class becomes "_COROUTINE.boundary" and the method "_", with
    // the file and line of the throwable's top frame.
    return new StackTraceElement(
        COROUTINE_NAME + "." + methodName,
        "_",
        firstElement.getFileName(),
        firstElement.getLineNumber());
  }
}
