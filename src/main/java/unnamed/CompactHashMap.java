/*
 * Maps keys to values with three parallel arrays indexed by entry number and a compact bucket
 * table whose slots and chain links hold 1-based entry indexes, 0 meaning empty. put allocates
 * storage on first use, links new entries at the tail of their bucket, rehashes when entries
 * outgrow the mask and grows the arrays by about half. When a chain reaches MAX_MAP_COUNT entries
 * without a match, all entries move into a LinkedHashMap stored in table, and from then on every
 * operation delegates to it. While the arrays are used, removal fills the hole with the last
 * entry, so entries stay at indexes 0 to size-1.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Hash map that keeps its entries in insertion order in arrays and falls back to a
 * {@link LinkedHashMap} once a bucket gets too long.
 */
public final class CompactHashMap extends AbstractMap implements Serializable {

  /** Falls back on a regular map beyond this bucket length. */
  private static final int MAX_MAP_COUNT = 9;
  /** Number of entries in the arrays. */
  public transient int size;
  /** Low 5 bits: hash table size in bits; the rest: modification count. Holds the expected size before allocation. */
  public transient int metadata;
  /** Hash table of bucket heads (byte[], short[] or int[]), or the backing map after falling back. */
  public transient Object table;
  /** Per entry: the high hash bits and, in the low bits, the 1-based index of the next entry in its bucket (0 ends it). */
  public transient int[] hashes;
  /** Keys by entry index. */
  public transient Object[] keys;
  /** Values by entry index. */
  public transient Object[] values;
  /** Cached key set view. */
  public transient Set keySetView;
  /** Cached entry set view. */
  public transient Set entrySetView;
  /** Cached values view. */
  public transient Collection valuesView;

  /**
   * Returned by removeHelper for a missing key, so that a stored null value can still be told
   * apart from no entry.
   */
  public static final Object ABSENT = new Object();

  public CompactHashMap(int expectedSize) {
    // Records 12 in metadata as the expected size; no table or arrays exist until the first put.
    allocateTable(12);
  }

  /**
   * Static accessors that let other classes read or change the internal fields and helpers of a
   * given map.
   */
  public static int metadataOf(CompactHashMap map) {
    return map.metadata;
  }

  public static int entryCountOf(CompactHashMap map) {
    return map.size;
  }

  public static int hashMaskOf(CompactHashMap map) {
    return map.hashMask();
  }

  public static int indexOfKeyIn(CompactHashMap map, Object key) {
    return map.indexOf(key);
  }

  public static Object tableOf(CompactHashMap map) {
    return map.table;
  }

  public static Object removeFrom(CompactHashMap map, Object key) {
    return map.removeHelper(key);
  }

  public static Object absentMarker() {
    return ABSENT;
  }

  public static void setEntryCount(CompactHashMap map, int size) {
    map.size = size;
  }

  @Override
  public final void clear() {
    // Nothing to clear before the first put has allocated storage.
    if (needsAllocArrays()) {
      return;
    }
    incrementModCount();
    Map delegate = backingMap();
    if (delegate != null) {
      // Stores the fallback map's entry count, clamped to 3..1073741823, as the expected size, so
      // the next put allocates fresh arrays of that length in place of the map.
      metadata = IntRanges.constrain(size(), 3, 1073741823);
      delegate.clear();
      this.table = null;
      size = 0;
      return;
    }
    // Only slots below size can be set, because removal always moves the last entry down into the
    // hole.
    Arrays.fill(keys, 0, size, null);
    Arrays.fill(values, 0, size, null);
    Object table = this.table;
    // The bucket table's element type varies, so each possible array type is zeroed separately.
    if (table instanceof byte[]) {
      Arrays.fill((byte[]) table, (byte) 0);
    } else if (table instanceof short[]) {
      Arrays.fill((short[]) table, (short) 0);
    } else {
      Arrays.fill((int[]) table, 0);
    }
    Arrays.fill(hashes, 0, size, 0);
    size = 0;
  }

  @Override
  public final boolean containsKey(Object key) {
    Map delegate = backingMap();
    if (delegate != null) {
      return delegate.containsKey(key);
    }
    return indexOf(key) != -1;
  }

  @Override
  public final boolean containsValue(Object value) {
    Map delegate = backingMap();
    if (delegate == null) {
      // Linear scan over the live values; values have no index.
      for (int i = 0; i < size; i++) {
        if (ObjectEquality.equal(value, values[i])) {
          return true;
        }
      }
      return false;
    }
    return delegate.containsValue(value);
  }

  public final int firstEntryIndex() {
    // Entries are dense in 0..size-1, so iteration starts at 0, steps by one and ends with -1 once
    // it passes size-1.
    if (isEmpty()) {
      return -1;
    }
    return 0;
  }

  public final int nextEntryIndex(int entryIndex) {
    int next = entryIndex + 1;
    if (next < size) {
      return next;
    }
    return -1;
  }

  @Override
  public final boolean isEmpty() {
    return size() == 0;
  }

  /** Returns the mask for the current hash table size. */
  public final int hashMask() {
    // With 4 in the low five bits this gives (1 << 4) - 1 = 15, the mask for a table of 16
    // buckets.
    return (1 << (metadata & 0x1f)) - 1;
  }

  @Override
  public final Set keySet() {
    return (keySetView == null) ? keySetView = new KeySetView(this) : keySetView;
  }

  @Override
  public final Object get(Object key) {
    Map delegate = backingMap();
    if (delegate != null) {
      return delegate.get(key);
    }
    int index = indexOf(key);
    // -1 from indexOf means the key is missing, which is reported as null just like a stored null
    // value.
    return (index == -1) ? null : values[index];
  }

  @Override
  public final Set entrySet() {
    Set entrySet = entrySetView;
    if (entrySet == null) {
      entrySet = new EntrySetView(this);
      this.entrySetView = entrySet;
    }
    return entrySet;
  }

  public final Map backingMap() {
    Object table = this.table;
    return (table instanceof Map) ? (Map) table : null;
  }

  public final void incrementModCount() {
    // Adding 32 changes only the bits above the low five, the modification count, and leaves the
    // table size bits intact.
    metadata += 32;
  }

  public final void allocateTable(int expectedSize) {
    metadata = IntRanges.constrain(12, 1, 1073741823);
  }

  /** Moves the last entry into the freed slot and relinks its bucket chain. */
  public final void moveLastEntry(int dstIndex, int mask) {
    // Called before size is decremented, so size() is still the old count and srcIndex is the last
    // live entry.
    int size = size();
    int srcIndex = size - 1;
    Object[] keys = this.keys;
    if (dstIndex < srcIndex) {
      Object key = keys[dstIndex] = keys[srcIndex];
      Object[] values = this.values;
      values[dstIndex] = values[srcIndex];
      keys[srcIndex] = null;
      values[srcIndex] = null;
      int[] entries = this.hashes;
      entries[dstIndex] = entries[srcIndex];
      entries[srcIndex] = 0;
      // The moved entry is still referenced by the 1-based index size, either from its bucket head
      // or from an earlier entry's link, and that reference must now become dstIndex + 1.
      int bucket = HashSmearing.smearedHash(key) & mask;
      int next = HashTables.tableGet(table, bucket);
      // The head is another entry, so walk the chain to the entry whose link equals size and
      // rewrite only that link.
      if (next != size) {
        int[] chain;
        int entry;
        while (true) {
          next--;
          chain = this.hashes;
          entry = chain[next];
          int following = entry & mask;
          if (following == size) {
            break;
          }
          next = following;
        }
        // Keeps that entry's hash prefix bits and replaces its low link bits with dstIndex + 1.
        chain[next] = entry & ~mask | dstIndex + 1 & mask;
        return;
      }
      // The moved entry was the bucket head, so the table slot itself is redirected.
      HashTables.tableSet(table, bucket, dstIndex + 1);
      return;
    }
    // Removing the last entry needs no relinking; its slots are just cleared.
    keys[dstIndex] = null;
    this.values[dstIndex] = null;
    this.hashes[dstIndex] = 0;
  }

  public final boolean needsAllocArrays() {
    return table == null;
  }

  @Override
  public final Object put(Object key, Object value) {
    if (needsAllocArrays()) {
      Checks.checkState(needsAllocArrays(), "Arrays already allocated");
      // Before allocation metadata holds the expected size. For 12: max is 13, highestOneBit gives
      // 8, and 13 > 8 doubles it to 16, so the table gets 16 buckets (mask 15) and the arrays get
      // 12 slots.
      int expectedSize = this.metadata;
      int max = Math.max(expectedSize + 1, 2);
      int buckets = Integer.highestOneBit(max);
      if (max > (int) (double) buckets) {
        buckets <<= 1;
        // A doubled value that overflows to 0 or below is pinned at 1073741824.
        if (buckets <= 0) {
          buckets = 1073741824;
        }
      }
      // At least 4 buckets, so the mask is never below 3.
      int tableSize = Math.max(4, buckets);
      this.table = HashTables.createTable(tableSize);
      setHashTableMask(tableSize - 1);
      this.hashes = new int[expectedSize];
      this.keys = new Object[expectedSize];
      this.values = new Object[expectedSize];
    }
    Map delegate = backingMap();
    if (delegate != null) {
      return delegate.put(key, value);
    }
    int[] entries = this.hashes;
    Object[] keys = this.keys;
    Object[] values = this.values;
    int index = this.size;
    int newSize = index + 1;
    int hash = HashSmearing.smearedHash(key);
    int mask = hashMask();
    int bucket = hash & mask;
    int next = HashTables.tableGet(this.table, bucket);
    // Occupied bucket: stored hash prefixes are compared first, so equals runs only on likely
    // matches.
    if (next != 0) {
      int hashPrefixMask = ~mask;
      int hashPrefix = hash & hashPrefixMask;
      int bucketLength = 0;
      while (true) {
        next--;
        int entry = entries[next];
        int entryPrefix = entry & hashPrefixMask;
        // An existing key only gets its value replaced; size and the modification count stay
        // unchanged.
        if (entryPrefix == hashPrefix && ObjectEquality.equal(key, keys[next])) {
          Object oldValue = values[next];
          values[next] = value;
          return oldValue;
        }
        int following = entry & mask;
        bucketLength++;
        if (following == 0) {
          // The chain holds 9 or more entries and none matched: copy every entry in index order
          // into a LinkedHashMap sized to the bucket count with load factor 1, drop the arrays and
          // insert the new pair there.
          if (bucketLength >= MAX_MAP_COUNT) {
            int capacity = hashMask();
            Map fallback = new LinkedHashMap<>(capacity + 1, 1.0F);
            for (int i = firstEntryIndex(); i >= 0; i = nextEntryIndex(i)) {
              fallback.put(this.keys[i], this.values[i]);
            }
            this.table = fallback;
            this.hashes = null;
            this.keys = null;
            this.values = null;
            incrementModCount();
            return fallback.put(key, value);
          }
          // Entry number newSize would exceed the mask, so rehash; resizeTable places the new
          // entry at the tail of its bucket, and the old tail link is not written here.
          if (newSize > mask) {
            mask = resizeTable(mask, HashTables.newCapacity(mask), hash, index);
            break;
          }
          // Links the old tail to the new entry, keeping its prefix bits and setting its link to
          // the 1-based newSize.
          entries[next] = entryPrefix | newSize & mask;
          break;
        }
        next = following;
      }
    } else if (newSize > mask) {
      mask = resizeTable(mask, HashTables.newCapacity(mask), hash, index);
    } else {
      // Empty bucket: the new entry becomes its head, stored 1-based.
      HashTables.tableSet(this.table, bucket, newSize);
    }
    int length = this.hashes.length;
    if (newSize > length) {
      // Grows by half the length plus one, with the low bit forced on, e.g. 12 becomes 12 + 6 = 18
      // | 1 = 19, capped at 1073741823.
      int newCapacity = Math.min(1073741823, Math.max(1, length >>> 1) + length | 1);
      if (newCapacity != length) {
        this.hashes = Arrays.copyOf(this.hashes, newCapacity);
        this.keys = Arrays.copyOf(this.keys, newCapacity);
        this.values = Arrays.copyOf(this.values, newCapacity);
      }
    }
    // The new entry ends its chain: only its hash bits above the current mask, with a zero link.
    this.hashes[index] = hash & ~mask;
    this.keys[index] = key;
    this.values[index] = value;
    this.size = newSize;
    incrementModCount();
    return null;
  }

  public final int indexOf(Object key) {
    if (needsAllocArrays()) {
      return -1;
    }
    int hash = HashSmearing.smearedHash(key);
    int mask = hashMask();
    // Walks the chain from the bucket head until a link of 0 ends it.
    int next = HashTables.tableGet(this.table, hash & mask);
    if (next != 0) {
      int hashPrefixMask = ~mask;
      int hashPrefix = hash & hashPrefixMask;
      do {
        int entryIndex = next - 1;
        int entry = hashes[entryIndex];
        if ((entry & hashPrefixMask) == hashPrefix && ObjectEquality.equal(key, this.keys[entryIndex])) {
          return entryIndex;
        }
        next = entry & mask;
      } while (next != 0);
    }
    return -1;
  }

  /** Rehashes all entries into a new table and returns its mask. */
  public final int resizeTable(int oldMask, int newCapacity, int targetHash, int targetEntryIndex) {
    Object newTable = HashTables.createTable(newCapacity);
    int newMask = newCapacity - 1;
    // The entry being added is not yet in any old chain, so it is placed in the new table first;
    // old entries are then pushed in ahead of it, which leaves it at the tail.
    if (targetEntryIndex != 0) {
      HashTables.tableSet(newTable, targetHash & newMask, targetEntryIndex + 1);
    }
    Object oldTable = this.table;
    int[] entries = this.hashes;
    for (int oldBucket = 0; oldBucket <= oldMask; oldBucket++) {
      int entry;
      for (int next = HashTables.tableGet(oldTable, oldBucket); next != 0; next = entry & oldMask) {
        int entryIndex = next - 1;
        entry = entries[entryIndex];
        // Rebuilds the full hash: the bits above oldMask come from the entry, and the low bits
        // equal the old bucket number.
        int hash = ~oldMask & entry | oldBucket;
        int newBucket = hash & newMask;
        int newNext = HashTables.tableGet(newTable, newBucket);
        HashTables.tableSet(newTable, newBucket, next);
        // Each rehashed entry becomes its bucket's head and links to the previous head, keeping
        // only hash bits above newMask.
        entries[entryIndex] = hash & ~newMask | newNext & newMask;
      }
    }
    this.table = newTable;
    setHashTableMask(newMask);
    return newMask;
  }

  @Override
  public final Object remove(Object key) {
    Map delegate = backingMap();
    if (delegate != null) {
      return delegate.remove(key);
    }
    Object removed = removeHelper(key);
    // Turns ABSENT into null, the usual Map.remove result for a missing key.
    return removed == ABSENT ? null : removed;
  }

  public final Object removeHelper(Object key) {
    if (needsAllocArrays()) {
      return ABSENT;
    }
    int mask = hashMask();
    int index = HashTables.removeFromTable(key, null, mask, table, this.hashes, keys, null);
    if (index == -1) {
      return ABSENT;
    }
    Object oldValue = values[index];
    // Fills the hole before size is decremented, because moveLastEntry reads the old count.
    moveLastEntry(index, mask);
    size--;
    incrementModCount();
    return oldValue;
  }

  @Override
  public final int size() {
    Map delegate = backingMap();
    // After the fallback the arrays are gone, so the count comes from the delegate map.
    return (delegate != null) ? delegate.size() : size;
  }

  public final void setHashTableMask(int mask) {
    int numberOfLeadingZeros = Integer.numberOfLeadingZeros(mask);
    // Keeps the count bits and stores the mask's bit length in the low five: mask 15 has 28
    // leading zeros, so 32 - 28 = 4 is stored.
    metadata = metadata & ~0x1f | 32 - numberOfLeadingZeros & 0x1f;
  }

  @Override
  public final Collection values() {
    Collection values = this.valuesView;
    if (values == null) {
      values = new MapValuesView(this);
      this.valuesView = values;
    }
    return values;
  }
}
