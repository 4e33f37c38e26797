package unnamed;

/** Stand-in for the coroutines library's Dispatchers.Main lookup: the Android main-thread dispatcher. */
public final class DispatcherRegistry {
    private static volatile MainDispatcher main;

    private DispatcherRegistry() {
    }

    public static MainDispatcher getMain() {
        if (main == null) {
            synchronized (DispatcherRegistry.class) {
                if (main == null) {
                    main = new HandlerDispatcher(new android.os.Handler(android.os.Looper.getMainLooper()), false);
                }
            }
        }
        return main;
    }
}
