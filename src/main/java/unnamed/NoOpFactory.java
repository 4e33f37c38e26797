/*
 * Factory that adds no behaviour of its own, shared through INSTANCE.
 */
package unnamed;

public final class NoOpFactory implements Factory {
    public static final Factory INSTANCE = new NoOpFactory();
}
