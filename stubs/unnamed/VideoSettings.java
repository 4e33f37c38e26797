// Stand-in for the camera library's camera info as video capabilities read it: the camera's
// encoder profiles, supported dynamic ranges, output sizes per format and whether video
// stabilization is supported.
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VideoSettings {
  public final FilterSource source;
  public final Set<RequestOptions> options;
  public final Map<Integer, List<Size>> sizes;
  public final boolean enabled;

  public VideoSettings (FilterSource source, Set<RequestOptions> options, Map<Integer, List<Size>> sizes, boolean enabled) {
    this.source = source;
    this.options = new LinkedHashSet<>(options);
    this.sizes = new HashMap<>(sizes);
    this.enabled = enabled;
  }

  public FilterSource getSource () {
    return source;
  }

  public Set getOptions () {
    return options;
  }

  /** The output sizes of a format, empty when the camera has none. */
  public List<Size> getMaxCount (int format) {
    List<Size> list = sizes.get(format);
    return list == null ? new ArrayList<>() : list;
  }

  public boolean isEnabled () {
    return enabled;
  }
}
