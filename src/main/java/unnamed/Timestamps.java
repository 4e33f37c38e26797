package unnamed;

public abstract class Timestamps {

    // Always the "unset" time marker.
    public static long getTime(TimedItem item) {
        // The item is never read, so null is accepted.
        return Long.MIN_VALUE + 1;
    }
}
