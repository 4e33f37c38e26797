/*
 * Wraps another FilterSource so that each id's info is cut down to the entries matching a fixed
 * RequestOptions, filtering once per id and keeping the results in a map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CachedFilter implements FilterSource {
    public final FilterSource delegate;
    public final RequestOptions filter;
    public final Map<Integer, FilterInfo> cache = new HashMap<>();

    public CachedFilter (FilterSource delegate, RequestOptions filter) {
      this.delegate = delegate;
      this.filter = filter;
    }

    /**
     * Returns null for null input or when no entry matches; otherwise builds a new info with the
     * original name, type and flags.
     */
    public static FilterInfo filterEntries (FilterInfo info, RequestOptions filter) {
      if (info == null) return null;
      List<FilterInfo.Entry> filteredEntries = new ArrayList<>();
      for (FilterInfo.Entry entry : info.getEntries()) {
        if (FilterMatcher.matches(entry, filter)) {
          filteredEntries.add(entry);
        }
      }
      if (filteredEntries.isEmpty()) return null;
      return FilterInfo.Builder.create(info.getName(), info.getType(), info.getFlags(), filteredEntries);
    }

    private FilterInfo loadFiltered (int id) {
      if (cache.containsKey(id)) {
        return cache.get(id);
      } else {
        if (delegate.contains(id)) {
          FilterInfo info = filterEntries(delegate.get(id), filter);
          // Null results are cached too; checking containsKey rather than testing for null is what
          // stops ids whose entries were all rejected from being filtered again.
          cache.put(id, info);
          return info;
        }
        return null;
      }
    }

    @Override
    public boolean contains (int id) {
      if (!delegate.contains(id)) return false;
      return loadFiltered(id) != null;
    }

    @Override
    public FilterInfo get (int id) {
      return loadFiltered(id);
    }
  }
