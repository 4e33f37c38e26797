/*
 * Wraps a Throwable in Result.Failure. rethrowIfFailure rethrows the wrapped exception, unchecked,
 * for such a value and ignores any other value.
 */
package unnamed;

public abstract class Results {
  public static final Object wrapFailure(Throwable exception) {
    return new Result.Failure(exception);
  }

  public static final void rethrowIfFailure(Object value) {
    if (value instanceof Result.Failure) throw Results.<RuntimeException>sneakyThrow(((Result.Failure)value).exception);
  }

  // Throws any Throwable without having to declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
