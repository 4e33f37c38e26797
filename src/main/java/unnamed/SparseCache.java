/*
 * Maps int ids to TimestampTracker objects, creating one with the value Long.MAX_VALUE - 1 the
 * first time an id is requested; clear discards every entry.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseCache {

  public final SparseArray<TimestampTracker> cache = new SparseArray<>();

  public final TimestampTracker getOrCreate(int id) {
    TimestampTracker ll = cache.get(id);
    if (ll == null) {
      ll = new TimestampTracker(Long.MAX_VALUE - 1);
      cache.put(id, ll);
    }
    return ll;
  }

  public final void clear() {
    cache.clear();
  }
}
