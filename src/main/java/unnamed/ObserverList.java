package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Observers of one source. The listener hears when the list gains its first observer (active) and
 * when it loses its last one (inactive).
 */
public final class ObserverList<T> implements Iterable<T> {
  /** Told when the list turns active or inactive. */
  public interface StateListener {
    void onStateChanged(ObserverList<?> list, boolean active);
  }

  private final boolean allowDuplicates;
  private final boolean reportState;
  private final StateListener listener;
  private final List<T> items = new ArrayList<>();

  public ObserverList(boolean allowDuplicates, boolean reportState, StateListener listener) {
    this.allowDuplicates = allowDuplicates;
    this.reportState = reportState;
    this.listener = listener;
  }

  public void add(T item) {
    if (!allowDuplicates && items.contains(item)) {
      return;
    }
    items.add(item);
    if (items.size() == 1 && reportState) {
      listener.onStateChanged(this, true);
    }
  }

  public void remove(T item) {
    if (items.remove(item) && items.isEmpty() && reportState) {
      listener.onStateChanged(this, false);
    }
  }

  public void clear() {
    boolean wasActive = !items.isEmpty();
    items.clear();
    if (wasActive && reportState) {
      listener.onStateChanged(this, false);
    }
  }

  /** A snapshot, so observers may leave while they are told. */
  @Override
  public Iterator<T> iterator() {
    return new ArrayList<>(items).iterator();
  }
}
