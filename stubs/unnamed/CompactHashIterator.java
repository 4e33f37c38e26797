package unnamed;

/** Stand-in for the compact hash map's values iterator: walks {@link CompactHashMap}'s value array. */
public final class CompactHashIterator extends HashIterator {
  public CompactHashIterator(CompactHashMap map) {
    super(map, null);
  }

  @Override
  public Object elementAt(int index) {
    return map.values[index];
  }
}
