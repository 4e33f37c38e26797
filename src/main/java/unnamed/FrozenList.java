/*
 * A random-access List contract that adds slicing, freezing and a read-only view check.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface FrozenList extends List, RandomAccess {
  public FrozenList slice(int size);

  public void freeze();

  public boolean isReadOnlyView();
}
