package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Stand-in for the futures library's listenable future: a Future that runs listeners once it is done. */
public interface CloseableRef extends Future {
  /** Runs listener on executor once this future is done (at once if it already is). */
  void addListener(Runnable listener, Executor executor);
}
