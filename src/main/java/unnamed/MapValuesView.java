/*
 * A live values collection over a CompactHashMap. Size and clear go to the map, and iteration uses
 * the map's backing Map when backingMap returns one, otherwise a CompactHashIterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView extends AbstractCollection {
  public final CompactHashMap map;

  public MapValuesView (CompactHashMap map) {
    this.map = map;
  }

  @Override
  public final void clear () {
    map.clear();
  }

  @Override
  public final Iterator iterator () {
    CompactHashMap map = this.map;
    Map map2 = map.backingMap();
    if (map2 != null) {
      return map2.values().iterator();
    }
    return new CompactHashIterator(map);
  }

  @Override
  public final int size () {
    return map.size();
  }
}
