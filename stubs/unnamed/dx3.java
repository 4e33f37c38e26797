// Stand-in for the Kotlin runtime's primitive int iterator under its short name.
package unnamed;

import java.util.Iterator;

public abstract class dx3 implements Iterator<Integer> {
  public abstract int nextInt();

  @Override
  public final Integer next() {
    return nextInt();
  }
}
