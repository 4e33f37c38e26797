// Stand-in for the libraries' listenable future, handed on to Guava's ListenableFuture.
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public interface CloseableRef<V> extends ListenableFuture<V> {
  static <V> CloseableRef<V> wrap (ListenableFuture<V> future) {
    if (future instanceof CloseableRef) {
      return (CloseableRef<V>) future;
    }
    return new Wrapped<>(future);
  }

  final class Wrapped<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> implements CloseableRef<V> {
    Wrapped (ListenableFuture<V> delegate) {
      super(delegate);
    }
  }
}
