package unnamed;

/** Stand-in for the collections library's iterator helpers (the members that the files call). */
public final class IteratorUtils {
  private IteratorUtils() {}

  public static ReadOnlyIterator singletonIterator(final Object value) {
    return new ReadOnlyIterator() {
      boolean done;

      @Override
      public boolean hasNext() {
        return !done;
      }

      @Override
      public Object next() {
        if (done) {
          ThrowUtils.throwNoSuchElement();
        }
        done = true;
        return value;
      }
    };
  }
}
