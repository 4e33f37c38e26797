/*
 * Memoizes resolver results per code in a SparseIntArray, using -1 to mark an absent entry. A
 * result that needs no check returns 0 without any lookup.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;

/**
 * Caches results from {@link CodeResolver#resolve(Context, int)}.
 */
public final class ErrorCodeCache {
  public final SparseIntArray resultCache = new SparseIntArray();

  public CodeResolver resolver;

  public ErrorCodeCache(CodeResolver resolver) {
    NullChecks.checkNotNull(resolver);
    this.resolver = resolver;
  }

  public final int getCachedResult(Context context, int code) {
    // -1 is the absent value, so a resolver result of -1 is never treated as cached and is
    // resolved again on every call.
    return resultCache.get(code, -1);
  }

  public final int resolveCode(Context context, ServiceApi.Client result) {
    NullChecks.checkNotNull(context);
    NullChecks.checkNotNull(result);

    if (!result.isCheckRequired()) {
      return 0;
    }

    int errorCode = result.getCode();
    int cachedResult = getCachedResult(context, errorCode);

    if (cachedResult != -1) {
      return cachedResult;
    }

    // A cached 0 for a higher code also means 0 for this one
    int i = 0;
    // Example: if the cache holds {5: 0}, code 3 gets 0 without calling the resolver, while code 7
    // still calls it.
    while (i < resultCache.size()) {
      int key = resultCache.keyAt(i);
      if (key > errorCode && resultCache.get(key) == 0) {
        cachedResult = 0;
        break;
      }
      i++;
    }

    if (cachedResult == -1) {
      cachedResult = resolver.resolve(context, errorCode);
    }

    // Both resolved and inferred results are stored, so each code is scanned or resolved only once
    // until clearCache runs.
    resultCache.put(errorCode, cachedResult);
    return cachedResult;
  }

  public final void clearCache() {
    resultCache.clear();
  }
}
