/*
 * Always throws IllegalArgumentException whose message joins prefix, limit and argument with no
 * separators.
 */
package unnamed;

public final class IllegalArgs {
    public static void throwIllegalArgument(String messagePrefix, int limit, Object argument) {
        throw new IllegalArgumentException(messagePrefix + limit + argument);
    }
}
