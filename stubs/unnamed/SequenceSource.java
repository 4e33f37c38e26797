package unnamed;

import java.util.TreeMap;

/**
 * Stand-in for protobuf-lite's SmallSortedMap: a map kept sorted by its Comparable keys, of which
 * MapEntrySet is the entry view.
 */
public class SequenceSource extends TreeMap {
  @Override
  public java.util.Set entrySet() {
    return new MapEntrySet(this);
  }
}
