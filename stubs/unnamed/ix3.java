// Stand-in for the Kotlin runtime's closed int range under its short name: first..last, stepping by one.
package unnamed;

import java.util.NoSuchElementException;

public final class ix3 implements Iterable<Integer> {
  public final int first;
  public final int last;

  public ix3(int first, int last) {
    this.first = first;
    this.last = last;
  }

  @Override
  public dx3 iterator() {
    return new dx3() {
      private long next = first;

      @Override
      public boolean hasNext() {
        return next <= last;
      }

      @Override
      public int nextInt() {
        if (next > last) throw new NoSuchElementException();
        return (int) next++;
      }
    };
  }
}
