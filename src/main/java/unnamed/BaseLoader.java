package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.drinkless.tdlib.TdApi;

/**
 * Loads objects by key in batches. Each load opens a request id; every key of it ends once, with
 * its object or its error, and the request closes when its last key has ended or when it is
 * cancelled. Answers for a closed request are dropped. Ended entries stay in the cache by key.
 */
public abstract class BaseLoader<K, R extends BaseLoader.CacheEntry<K>, L extends BaseLoader.Listener> {
  /** Hears of each key's entry: a sticker loader's listener by its own names. */
  public interface Listener { }

  public static class CacheEntry<K> {
    public final K key;
    public final TdApi.Object object;
    public final TdApi.Error error;

    public CacheEntry(K key, TdApi.Object object, TdApi.Error error) {
      this.key = key;
      this.object = object;
      this.error = error;
    }
  }

  private static class Pending<K, L> {
    final L listener;
    final Set<K> keys;

    Pending(L listener, Collection<K> keys) {
      this.listener = listener;
      this.keys = new LinkedHashSet<>(keys);
    }
  }

  public final AccountContext host;
  private int lastRequestId;
  private final Map<Integer, Pending<K, L>> open = new HashMap<>();
  private final Map<K, L> failedListeners = new HashMap<>();
  public final Map<K, R> cache = new HashMap<>();

  public BaseLoader(AccountContext host) {
    this.host = host;
  }

  public abstract void requestStickers(int requestId, Collection<K> keys);

  public abstract CacheEntry<K> toResult(Object key, TdApi.Object object, TdApi.Error error);

  /** Opens a request for the keys, whose entries go to listener; returns its id. */
  public int load(Collection<K> keys, L listener) {
    int requestId = ++lastRequestId;
    open.put(requestId, new Pending<>(listener, keys));
    requestStickers(requestId, new ArrayList<>(keys));
    return requestId;
  }

  public void cancel(int requestId) {
    open.remove(requestId);
  }

  public boolean isClosed(int requestId) {
    return !open.containsKey(requestId);
  }

  public void complete(int requestId, K key, TdApi.Object object) {
    finish(requestId, key, toResult(key, object, null));
  }

  public void failRequest(int requestId, K key, TdApi.Error error) {
    finish(requestId, key, toResult(key, null, error));
  }

  /** Asks again for a failed entry's key, for the listener that heard of the failure. */
  public void retry(R request) {
    L listener = failedListeners.remove(request.key);
    load(Collections.singletonList(request.key), listener);
  }

  @SuppressWarnings("unchecked")
  private void finish(int requestId, K key, CacheEntry<K> result) {
    Pending<K, L> pending = open.get(requestId);
    // A key ends once: a later answer for it in the same request is dropped.
    if (pending == null || !pending.keys.remove(key)) {
      return;
    }
    if (pending.keys.isEmpty()) {
      open.remove(requestId);
    }
    R entry = (R) result;
    cache.put(key, entry);
    if (entry.error != null) {
      failedListeners.put(key, pending.listener);
    }
    if (pending.listener instanceof StickerLoader.StickerLoadListener) {
      StickerLoader.StickerLoadListener listener = (StickerLoader.StickerLoadListener) pending.listener;
      StickerLoader.StickerRequest request = (StickerLoader.StickerRequest) entry;
      if (entry.error != null) {
        listener.onStickersFailed((BaseLoader<Long, StickerLoader.StickerRequest, ?>) this, request);
      } else {
        listener.onStickersReady((StickerLoader) this, request);
      }
    }
  }
}
