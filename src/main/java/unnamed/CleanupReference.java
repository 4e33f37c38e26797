/*
 * A phantom reference that ties a tracked object to a cleanup action and to a shared set of
 * pending references. clean runs the action only while this reference is still in that set, so the
 * action runs at most once.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference<Object> implements CleanupRegistry.Cleanable {
  public final Set<CleanupReference> cleanables;
  public final Runnable action;

  public CleanupReference(Object obj, ReferenceQueue<? super Object> queue,
      Set<CleanupReference> cleanables,
      Runnable action, ConstructorMarker marker) {
    super(obj, queue);
    this.cleanables = cleanables;
    this.action = action;
  }

  @Override
  public final void clean() {
    // Set.remove returns true only the first time, so repeated calls do nothing. clear() drops the
    // reference before the action runs.
    if (cleanables.remove(this)) {
      clear();
      action.run();
    }
  }
}
