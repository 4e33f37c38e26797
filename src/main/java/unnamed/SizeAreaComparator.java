/*
 * Orders Size objects by pixel area, ascending by default or descending when the flag is set.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
  /**
   * {@code true} if order should be descending (largest first).
   */
  public boolean descending;

  public SizeAreaComparator () {
    this(false);
  }

  public SizeAreaComparator (boolean isDescending) {
    descending = isDescending;
  }

  public int compareArea (Size a, Size b) {
    // Widening to long avoids int overflow, since 50000 x 50000 is 2.5e9, above Integer.MAX_VALUE.
    // signum then reduces the difference to -1, 0 or 1.
    int ret = Long.signum( (long) a.getWidth() * a.getHeight() -
      (long) b.getWidth() * b.getHeight());
    if (descending) {
      return -1 * ret;
    }
    return ret;
  }

  @Override
  public int compare (Object o1, Object o2) {
    return compareArea((Size) o1, (Size) o2);
  }
}
