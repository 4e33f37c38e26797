package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for the library's list multimap that holds latency samples by key, keys in first-added order. */
public final class SampleStore {
  public final Map<Object, List<Long>> samples = new LinkedHashMap<>();

  public void add(Object key, long sample) {
    List<Long> list = samples.get(key);
    if (list == null) {
      list = new ArrayList<>();
      samples.put(key, list);
    }
    list.add(sample);
  }

  public Set<Object> keys() {
    return samples.keySet();
  }

  public List<Long> samplesFor(Object key) {
    List<Long> list = samples.get(key);
    return list != null ? list : new ArrayList<>();
  }
}
