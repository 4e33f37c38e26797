package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Stand-in for protobuf-lite's SmallSortedMap entry iterator: walks the entries in key order; remove writes through. */
public final class MapEntryIterator implements Iterator {
  private final SequenceSource source;
  private final Iterator keys;
  private Object lastKey;

  public MapEntryIterator(SequenceSource source, AccessMarker marker) {
    this.source = source;
    this.keys = source.navigableKeySet().iterator();
  }

  @Override
  public boolean hasNext() {
    return keys.hasNext();
  }

  @Override
  public Map.Entry next() {
    lastKey = keys.next();
    return new java.util.AbstractMap.SimpleImmutableEntry(lastKey, source.get(lastKey));
  }

  @Override
  public void remove() {
    keys.remove();
  }
}
