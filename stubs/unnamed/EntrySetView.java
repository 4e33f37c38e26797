/*
 * Without a backing map, iterator entries copy key and value when made, so unlike Guava's live
 * entries, getValue misses later map writes; setValue still puts through.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** Stand-in for the compact hash map's entry set view: live; an entry's setValue writes through. */
public final class EntrySetView extends AbstractSet {
  public final CompactHashMap map;

  public EntrySetView(CompactHashMap map) {
    this.map = map;
  }

  @Override
  public Iterator iterator() {
    Map delegate = map.backingMap();
    if (delegate != null) {
      return delegate.entrySet().iterator();
    }
    return new HashIterator(map, null) {
      @Override
      public Object elementAt(int index) {
        return new AbstractMap.SimpleEntry(map.keys[index], map.values[index]) {
          @Override
          public Object setValue(Object value) {
            super.setValue(value);
            return map.put(getKey(), value);
          }
        };
      }
    };
  }

  @Override
  public int size() {
    return map.size();
  }

  @Override
  public boolean contains(Object o) {
    if (!(o instanceof Map.Entry)) {
      return false;
    }
    Map.Entry entry = (Map.Entry) o;
    Object key = entry.getKey();
    return map.containsKey(key) && ObjectEquality.equal(map.get(key), entry.getValue());
  }

  @Override
  public boolean remove(Object o) {
    if (!contains(o)) {
      return false;
    }
    map.remove(((Map.Entry) o).getKey());
    return true;
  }

  @Override
  public void clear() {
    map.clear();
  }
}
