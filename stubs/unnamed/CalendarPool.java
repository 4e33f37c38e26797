package unnamed;

import java.util.ArrayList;

/** Stand-in for a synchronized object pool: acquire takes the last released object, or null when empty. */
public final class CalendarPool {
  private final ArrayList<Object> pool = new ArrayList<>();

  public synchronized Object acquire() {
    int size = pool.size();
    return size == 0 ? null : pool.remove(size - 1);
  }

  /** False if obj is already pooled. */
  public synchronized boolean release(Object obj) {
    for (Object pooled : pool) {
      if (pooled == obj) {
        return false;
      }
    }
    return pool.add(obj);
  }

  public synchronized void clear() {
    pool.clear();
  }
}
