/*
 * Callback that takes two values of independent types and returns nothing.
 */
package unnamed;

public interface PairConsumer<L, R> {
    void accept(L left, R right);
}
