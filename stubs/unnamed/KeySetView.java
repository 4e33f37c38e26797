/*
 * Iteration and removal use the map's backing map when it has one, else its own key array.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** Stand-in for the compact hash map's key set view: live, removal writes through. */
public final class KeySetView extends AbstractSet {
  public final CompactHashMap map;

  public KeySetView(CompactHashMap map) {
    this.map = map;
  }

  @Override
  public Iterator iterator() {
    Map delegate = map.backingMap();
    if (delegate != null) {
      return delegate.keySet().iterator();
    }
    return new HashIterator(map, null) {
      @Override
      public Object elementAt(int index) {
        return map.keys[index];
      }
    };
  }

  @Override
  public int size() {
    return map.size();
  }

  @Override
  public boolean contains(Object o) {
    return map.containsKey(o);
  }

  @Override
  public boolean remove(Object o) {
    Map delegate = map.backingMap();
    if (delegate != null) {
      return delegate.keySet().remove(o);
    }
    return CompactHashMap.removeFrom(map, o) != CompactHashMap.ABSENT;
  }

  @Override
  public void clear() {
    map.clear();
  }
}
