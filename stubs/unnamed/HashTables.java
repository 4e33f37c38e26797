package unnamed;

/**
 * Stand-in for the collections library's compact-hashing helper: the bucket table of
 * {@link CompactHashMap} as byte[], short[] or int[], holding 1-based entry indexes (0 = empty).
 */
public final class HashTables {
  private HashTables() {}

  public static Object createTable(int buckets) {
    if (buckets - 1 <= 0xff) {
      return new byte[buckets];
    }
    if (buckets - 1 <= 0xffff) {
      return new short[buckets];
    }
    return new int[buckets];
  }

  public static int tableGet(Object table, int index) {
    if (table instanceof byte[]) {
      return ((byte[]) table)[index] & 0xff;
    }
    if (table instanceof short[]) {
      return ((short[]) table)[index] & 0xffff;
    }
    return ((int[]) table)[index];
  }

  public static void tableSet(Object table, int index, int entry) {
    if (table instanceof byte[]) {
      ((byte[]) table)[index] = (byte) entry;
    } else if (table instanceof short[]) {
      ((short[]) table)[index] = (short) entry;
    } else {
      ((int[]) table)[index] = entry;
    }
  }

  /** Table size after a resize of a table with the given mask: x4 while small, else x2. */
  public static int newCapacity(int mask) {
    return (mask < 32 ? 4 : 2) * (mask + 1);
  }

  /**
   * Unlinks the entry holding key (and value, when values is not null) from its bucket chain and
   * returns its index, or -1 if there is none. The arrays themselves are left for the caller.
   */
  public static int removeFromTable(Object key, Object value, int mask, Object table, int[] entries,
      Object[] keys, Object[] values) {
    int hash = HashSmearing.smearedHash(key);
    int bucket = hash & mask;
    int next = tableGet(table, bucket);
    if (next == 0) {
      return -1;
    }
    int hashPrefix = hash & ~mask;
    int previous = -1;
    do {
      int index = next - 1;
      int entry = entries[index];
      if ((entry & ~mask) == hashPrefix && ObjectEquality.equal(key, keys[index])
          && (values == null || ObjectEquality.equal(value, values[index]))) {
        int following = entry & mask;
        if (previous == -1) {
          tableSet(table, bucket, following);
        } else {
          entries[previous] = (entries[previous] & ~mask) | (following & mask);
        }
        return index;
      }
      previous = index;
      next = entry & mask;
    } while (next != 0);
    return -1;
  }
}
