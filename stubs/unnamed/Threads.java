package unnamed;

/**
 * Stand-in for the library's thread set-up hook that runs before executors are made; the host
 * needs no thread policy, so it only records that it ran.
 */
public final class Threads {
    public static volatile boolean initialized;

    private Threads() {}

    public static void ensureInitialized() { initialized = true; }
}
