package unnamed;

/** A piece of work handed to a thread or handler; run() does execute(). */
public abstract class BaseThread implements Runnable {
  public abstract void execute();

  @Override
  public final void run() {
    execute();
  }
}
