package unnamed;

import java.util.Iterator;

public abstract class IterableUtils {

  public static Iterator toIterator(Continuation2 continuation) {
    // A null continuation fails here rather than on first iteration.
    if (continuation == null) throw new NullPointerException();
    SequenceIterator it = new SequenceIterator();
    it.setContinuation(Continuations.bind(continuation, it, it));
    return it;
  }

  /** Turns the given continuation into a SequenceIterable whose iterator runs it. */
  public static SequenceIterable asIterable(final Continuation2 continuation) {
    if (continuation == null) throw new NullPointerException();
    return new SequenceIterable() {

      @Override
      public Iterator iterator() {
        // Each call builds a fresh iterator, so every pass runs the continuation again.
        return toIterator(continuation);
      }
    };
  }

  /** Copies the elements of iterable into a new list, in iteration order. */
  public static java.util.List toList(Iterable iterable) {
    java.util.List list = new java.util.ArrayList();
    for (Object element : iterable) {
      list.add(element);
    }
    return list;
  }
}
