package unnamed;

import android.os.Handler;

/** A task posted to a handler that can be cancelled before it runs; act() is its work. */
public abstract class Task2 implements Runnable {
  private Handler handler;
  private volatile boolean cancelled;

  public void setHandler(Handler handler) {
    this.handler = handler;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  /** Takes the task off its handler; a cancelled task does not act. */
  public void cancel() {
    cancelled = true;
    if (handler != null) {
      handler.removeCallbacks(this);
    }
  }

  @Override
  public void run() {
    if (!cancelled) {
      act();
    }
  }

  public void act() { }
}
