package unnamed;

import java.util.Collection;
import java.util.Set;

/** Stand-in for the collections library's multiset: a collection that counts equal elements. */
public interface CountedCollection extends Collection {
  Set elementSet();
}
