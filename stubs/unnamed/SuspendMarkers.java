package unnamed;

/** Stand-in for the kotlin stdlib's COROUTINE_SUSPENDED marker. */
public final class SuspendMarkers {
    /**
     * A plain Object here, unlike the Kotlin stdlib, whose marker is a CoroutineSingletons enum
     * constant.
     */
    private static final Object COROUTINE_SUSPENDED = new Object() {
        @Override public String toString() {
            return "COROUTINE_SUSPENDED";
        }
    };

    private SuspendMarkers() {
    }

    public static Object getCoroutineSuspended() {
        return COROUTINE_SUSPENDED;
    }
}
