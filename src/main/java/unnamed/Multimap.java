/*
 * Interface for maps that hold many values per key: put, remove and containsEntry act on single
 * key-value pairs, while get, values and entries return collections.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public interface Multimap
{
  Map asMap();

  boolean containsEntry(Object key, Object value);

  void clear();

  Collection
               get(Object key);

  boolean put(Object key, Object value);

  boolean remove(Object key, Object value);

  int size();

  Collection
              values();

  Collection
             entries();
}
