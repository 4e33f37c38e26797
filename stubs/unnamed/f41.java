// Stand-in for the Kotlin runtime's joinToString under its short name; hands on to kotlin.collections.CollectionsKt.
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class f41 {
  private f41() { }

  /**
   * joinToString with the defaults that the mask's bits take: 1 separator ", ", 2 prefix "", 4 postfix "",
   * 8 limit -1, 16 truncated "...", 32 no transform.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static String T(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit,
                         CharSequence truncated, Function1 transform, int mask, Object marker) {
    if ((mask & 1) != 0) separator = ", ";
    if ((mask & 2) != 0) prefix = "";
    if ((mask & 4) != 0) postfix = "";
    if ((mask & 8) != 0) limit = -1;
    if ((mask & 16) != 0) truncated = "...";
    if ((mask & 32) != 0) transform = null;
    return CollectionsKt.joinToString(items, separator, prefix, postfix, limit, truncated, transform);
  }
}
