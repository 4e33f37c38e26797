package unnamed;

/** Stand-in for the coroutines library's parallelism check and naming under a second short name; see ParallelismChecks. */
public final class LimitedDispatchers {
    private LimitedDispatchers() {
    }

    public static void checkParallelism(int parallelism) {
        ParallelismChecks.check(parallelism);
    }

    public static TaskDispatcher namedOrThis(TaskDispatcher dispatcher, String name) {
        return ParallelismChecks.withName(dispatcher, name);
    }
}
