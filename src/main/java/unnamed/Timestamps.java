package unnamed;

public abstract class Timestamps {

    // Always the "unset" time marker (Long.MIN_VALUE + 1).
    public static long getTime(TimedItem item) {
        // The item is never read, so null is accepted.
        return -9223372036854775807L;
    }
}
