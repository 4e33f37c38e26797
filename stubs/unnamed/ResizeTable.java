// Stand-in for the camera library's capabilities by quality: the qualities that a source has
// profiles for, and the nearest quality at or above a size.
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public final class ResizeTable {
  public final List<ResizeResult> results = new ArrayList<>();

  public ResizeTable (FilterSource source) {
    for (Dimensions d : Dimensions.defaults()) {
      if (source.contains(d.id)) {
        FilterInfo info = source.get(d.id);
        if (info != null && !info.getEntries().isEmpty()) {
          results.add(new ResizeResult(d, info));
        }
      }
    }
  }

  /** The supported qualities, smallest first. */
  public List getEntries () {
    List<Dimensions> list = new ArrayList<>();
    for (ResizeResult r : results) list.add(r.dimensions);
    return list;
  }

  /** The smallest supported quality whose area is at least the size's, else the largest; EMPTY when none. */
  public Dimensions computeDimensions (Size size) {
    long area = (long) size.getWidth() * size.getHeight();
    for (ResizeResult r : results) {
      if ((long) r.dimensions.size.getWidth() * r.dimensions.size.getHeight() >= area) {
        return r.dimensions;
      }
    }
    return results.isEmpty() ? Dimensions.EMPTY : results.get(results.size() - 1).dimensions;
  }

  public ResizeResult findForDimensions (Dimensions dimensions) {
    for (ResizeResult r : results) {
      if (r.dimensions == dimensions) return r;
    }
    return null;
  }

  public ResizeResult findScaled (Size size) {
    return findForDimensions(computeDimensions(size));
  }
}
