// Stand-in for the camera library's future helpers: one future for the list of all results.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class TaskLists {
  private TaskLists () { }

  public static CloseableRef allOf (List<? extends ListenableFuture> futures) {
    return CloseableRef.wrap(Futures.allAsList((List) futures));
  }
}
