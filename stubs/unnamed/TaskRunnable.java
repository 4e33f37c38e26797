package unnamed;

/** Stand-in for the play-services runnable base whose work is zzb. */
public abstract class TaskRunnable implements Runnable {
    public abstract void zzb();

    @Override
    public final void run() {
        zzb();
    }
}
