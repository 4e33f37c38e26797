package unnamed;

import java.util.ConcurrentModificationException;

/** Stand-in for the collections library's iterator error helper. */
public final class IteratorErrors {
  private IteratorErrors() {}

  public static void concurrentModification() {
    throw new ConcurrentModificationException();
  }
}
