/*
 * Walks a CompactHashMap's entries by index, with subclasses choosing what each entry yields
 * through elementAt. The map's metadata is captured at construction as the expected modification
 * count, and both next and remove fail through IteratorErrors if it has changed. remove deletes
 * the key last returned, then steps nextIndex back by one.
 */
package unnamed;

import java.util.Iterator;

/** Iterates a {@link CompactHashMap} by entry index and fails fast on concurrent modification. */
public abstract class HashIterator implements Iterator<Object> {
  public final CompactHashMap map;
  public int lastIndex;
  public int nextIndex;
  public int expectedModCount;

  public HashIterator(CompactHashMap map, MapAccessTag tag) {
    this.map = map;
    // -1 means there is no entry to remove, both at the start and after each remove.
    this.lastIndex = -1;
    nextIndex = map.firstEntryIndex();
    expectedModCount = CompactHashMap.metadataOf(map);
  }

  public final void checkModCount() {
    if (CompactHashMap.metadataOf(map) != expectedModCount) {
      IteratorErrors.concurrentModification();
    }
  }

  @Override
  public final boolean hasNext() {
    return nextIndex >= 0;
  }

  @Override
  public final Object next() {
    checkModCount();
    if (!hasNext()) {
      ThrowUtils.throwNoSuchElement();
      return null;
    }
    lastIndex = nextIndex;
    Object result = elementAt(nextIndex);
    nextIndex = map.nextEntryIndex(nextIndex);
    return result;
  }

  @Override
  public final void remove() {
    checkModCount();
    Checks.checkState(lastIndex >= 0, "no calls to next() since the last call to remove()");
    // keep in step with the map's modification counter after our own removal
    expectedModCount += 32;
    map.remove(map.keys[lastIndex]);
    nextIndex--;
    lastIndex = -1;
  }

  public abstract Object elementAt(int index);
}
