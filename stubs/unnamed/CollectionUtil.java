// Stand-in for the collections library's single-element helper (Iterables.getOnlyElement); hands on to Guava.
package unnamed;

public final class CollectionUtil {
  public static Object getOnlyElement(Iterable iterable) {
    return com.google.common.collect.Iterables.getOnlyElement(iterable);
  }
}
