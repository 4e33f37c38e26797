/*
 * Singleton Clock whose nanoTime reads System.nanoTime, a value only meaningful as a difference
 * between two readings.
 */
package unnamed;

public final class NanoClock extends Clock {
    public static final NanoClock INSTANCE = new NanoClock();

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }
}
