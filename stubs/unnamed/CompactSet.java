package unnamed;

import androidx.collection.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Stand-in for the compact array-backed set that the appcompat delegate copy keeps its weak
 * references in; hands on to androidx.collection.ArraySet.
 */
public class CompactSet extends AbstractSet<Object> {
  public final ArraySet<Object> items = new ArraySet<>();

  @Override
  public boolean add(Object item) {
    return items.add(item);
  }

  @Override
  public Iterator<Object> iterator() {
    return items.iterator();
  }

  @Override
  public int size() {
    return items.size();
  }
}
