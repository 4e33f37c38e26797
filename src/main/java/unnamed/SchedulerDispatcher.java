/*
 * Routes runnables to one TaskScheduler built from the pool sizes, idle time and name given to the
 * constructor. dispatch and dispatchYield both go through TaskScheduler.dispatchDefault and differ
 * only in the second flag, false versus true. enqueueTask passes both of its flags straight from
 * the caller.
 */
package unnamed;

public abstract class SchedulerDispatcher extends ComponentHandle {
    public final int corePoolSize;
    public final long idleTimeNanos;
    public final int maxPoolSize;
    public final String schedulerName;
    public TaskScheduler scheduler;

    public SchedulerDispatcher(int i, int i2, long j, String str) {
        this.corePoolSize = i;
        this.maxPoolSize = i2;
        this.idleTimeNanos = j;
        this.schedulerName = str;
        // Must run after all four fields are assigned, because createScheduler reads them.
        this.scheduler = createScheduler();
    }

    public final TaskScheduler createScheduler() {
        return new TaskScheduler(this.corePoolSize, this.maxPoolSize, this.idleTimeNanos, this.schedulerName);
    }

    public final void enqueueTask(Runnable runnable, boolean z, boolean z2) {
        this.scheduler.dispatch(runnable, z, z2);
    }

    @Override // unnamed.ComponentHandle
    public void dispatch(ContextElement contextElement, Runnable runnable) {
        TaskScheduler.dispatchDefault(this.scheduler, runnable, false, false, 6, null);
    }

    @Override // unnamed.ComponentHandle
    public void dispatchYield(ContextElement contextElement, Runnable runnable) {
        TaskScheduler.dispatchDefault(this.scheduler, runnable, false, true, 2, null);
    }
}
