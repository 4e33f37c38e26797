// Stand-in for the camera library's future chain: each step runs after the previous one succeeds
// and its future is awaited in turn; a failure skips the later steps.
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class TaskChain<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> implements CloseableRef<V> {
  private TaskChain (ListenableFuture<V> delegate) {
    super(delegate);
  }

  public static TaskChain of (ListenableFuture future) {
    return new TaskChain<>(future);
  }

  public TaskChain then (AsyncFunction function, Executor executor) {
    return new TaskChain<>(Futures.transformAsync(this, function, executor));
  }
}
