// Stand-in for the Kotlin runtime's collection size helper under its short name (collectionSizeOrDefault).
package unnamed;

import java.util.Collection;

public final class y31 {
  private y31() { }

  public static int t(Iterable<?> iterable, int defaultSize) {
    return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
  }
}
