package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The views of a host, in the order they were added. With weak, views are held weakly and drop out
 * once collected; without allowDuplicates a view already held is not added again.
 */
public final class ViewList implements Iterable<View> {
  private final boolean weak;
  private final boolean allowDuplicates;
  public final Object tag;
  private final List<Object> items = new ArrayList<>();

  public ViewList(boolean weak, boolean allowDuplicates, Object tag) {
    this.weak = weak;
    this.allowDuplicates = allowDuplicates;
    this.tag = tag;
  }

  private List<View> snapshot() {
    List<View> views = new ArrayList<>(items.size());
    for (Iterator<Object> it = items.iterator(); it.hasNext(); ) {
      Object item = it.next();
      View view = weak ? ((WeakReference<View>) item).get() : (View) item;
      if (view == null) {
        it.remove();
      } else {
        views.add(view);
      }
    }
    return views;
  }

  public boolean add(View view) {
    if (!allowDuplicates && snapshot().contains(view)) {
      return false;
    }
    return items.add(weak ? new WeakReference<>(view) : view);
  }

  public boolean remove(View view) {
    for (Iterator<Object> it = items.iterator(); it.hasNext(); ) {
      Object item = it.next();
      if ((weak ? ((WeakReference<View>) item).get() : item) == view) {
        it.remove();
        return true;
      }
    }
    return false;
  }

  public void clear() {
    items.clear();
  }

  public boolean isEmpty() {
    return snapshot().isEmpty();
  }

  public View first() {
    List<View> views = snapshot();
    return views.isEmpty() ? null : views.get(0);
  }

  /** Runs handler on each view; views added or removed meanwhile don't disturb the run. */
  public void forEachItem(DataCallback handler) {
    for (View view : snapshot()) {
      handler.handle(view);
    }
  }

  @Override
  public Iterator<View> iterator() {
    return snapshot().iterator();
  }
}
