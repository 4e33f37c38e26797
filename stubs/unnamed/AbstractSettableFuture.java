package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for the futures library's settable future base: completes once, with a value, a
 * failure, cancellation or the outcome of another future; listeners run once it is done.
 */
public abstract class AbstractSettableFuture extends ErrorHolder implements CloseableRef {
  private static final int PENDING = 0;
  private static final int WAITING_FOR_FUTURE = 1;
  private static final int SUCCEEDED = 2;
  private static final int FAILED = 3;
  private static final int CANCELLED = 4;

  private int state = PENDING;
  private Object value;
  private Throwable failure;
  private CloseableRef source;
  private List<Object[]> listeners = new ArrayList<>();

  public boolean set(Object value) {
    return complete(PENDING, SUCCEEDED, value, null);
  }

  public boolean setException(Throwable throwable) {
    return complete(PENDING, FAILED, null, Checks.checkNotNull(throwable));
  }

  /** Takes the outcome of future once it is done; false if this future is already set. */
  public boolean setFuture(final CloseableRef future) {
    Checks.checkNotNull(future);
    synchronized (this) {
      if (state != PENDING) {
        if (state == CANCELLED) {
          // This stub always passes false here, whereas the library's AbstractFuture passes on
          // whether its own cancellation asked to interrupt.
          future.cancel(false);
        }
        return false;
      }
      state = WAITING_FOR_FUTURE;
      source = future;
    }
    future.addListener(() -> completeFrom(future), Runnable::run);
    return true;
  }

  private void completeFrom(CloseableRef future) {
    try {
      complete(WAITING_FOR_FUTURE, SUCCEEDED, FutureValues.getUninterruptibly(future), null);
    } catch (ExecutionException e) {
      complete(WAITING_FOR_FUTURE, FAILED, null, e.getCause());
    } catch (CancellationException e) {
      complete(WAITING_FOR_FUTURE, CANCELLED, null, null);
    } catch (RuntimeException | Error e) {
      complete(WAITING_FOR_FUTURE, FAILED, null, e);
    }
  }

  private boolean complete(int expected, int newState, Object value, Throwable failure) {
    List<Object[]> toRun;
    synchronized (this) {
      if (state != expected) {
        return false;
      }
      this.state = newState;
      this.value = value;
      this.failure = failure;
      this.source = null;
      toRun = listeners;
      listeners = null;
      notifyAll();
    }
    for (Object[] listener : toRun) {
      ((Executor) listener[1]).execute((Runnable) listener[0]);
    }
    return true;
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    Checks.checkNotNull(listener);
    Checks.checkNotNull(executor);
    synchronized (this) {
      if (listeners != null) {
        listeners.add(new Object[] {listener, executor});
        return;
      }
    }
    executor.execute(listener);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    CloseableRef from;
    synchronized (this) {
      from = source;
    }
    boolean cancelled = complete(PENDING, CANCELLED, null, null)
        || (from != null && complete(WAITING_FOR_FUTURE, CANCELLED, null, null));
    // No interruptTask or afterDone hook runs on cancellation here, unlike the library's
    // AbstractFuture.
    if (cancelled && from != null) {
      from.cancel(mayInterruptIfRunning);
    }
    return cancelled;
  }

  @Override
  public synchronized boolean isCancelled() {
    return state == CANCELLED;
  }

  @Override
  public synchronized boolean isDone() {
    return state >= SUCCEEDED;
  }

  @Override
  public synchronized Object get() throws InterruptedException, ExecutionException {
    while (state < SUCCEEDED) {
      wait();
    }
    return outcome();
  }

  @Override
  public synchronized Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    long deadline = System.nanoTime() + unit.toNanos(timeout);
    while (state < SUCCEEDED) {
      long left = deadline - System.nanoTime();
      if (left <= 0) {
        throw new TimeoutException();
      }
      TimeUnit.NANOSECONDS.timedWait(this, left);
    }
    return outcome();
  }

  private Object outcome() throws ExecutionException {
    if (state == CANCELLED) {
      throw new CancellationException("Task was cancelled.");
    }
    if (state == FAILED) {
      throw new ExecutionException(failure);
    }
    return value;
  }

  /** The failure of a future that failed, else null. */
  @Override
  public synchronized Throwable getError() {
    return state == FAILED ? failure : null;
  }
}
