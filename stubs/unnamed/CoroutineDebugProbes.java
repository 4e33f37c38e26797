package unnamed;

/** Stand-in for the kotlin stdlib's debug probes; with no debugger installed a probe does nothing. */
public final class CoroutineDebugProbes {
    private CoroutineDebugProbes() {
    }

    public static void probeCoroutineSuspended(Continuation continuation) {
    }
}
