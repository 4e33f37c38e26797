/*
 * Throws IllegalArgumentException whose message is __message with a1 and a2 appended, without
 * separators.
 */
package unnamed;

public final class IllegalArgs2 {
  public static void throwIllegal(final String __message, final Object a1, final Object a2) {
    throw new IllegalArgumentException(new StringBuilder(__message).append(a1).append(a2).toString());
  } // -- throwIllegal/3
}
