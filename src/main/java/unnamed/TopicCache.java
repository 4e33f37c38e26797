package unnamed;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

/**
 * An account's forum topics: the topic cache over the account's client, kept current from the
 * client's updates, and the topic requests.
 */
public final class TopicCache {
  /** A cached value. */
  public static class Entry {
    public final Object value;

    Entry (Object value) {
      this.value = value;
    }
  }

  public static final class CacheEntry extends Entry {
    CacheEntry (Object value) {
      super(value);
    }
  }

  public final TdClient2 cache;
  public final ForumTopicActions actions;

  public TopicCache (AccountContext account) {
    cache = new TdClient2(new AccountScheduler(account));
    actions = new ForumTopicActions(cache);
  }

  /** Hands the client's forum topic and message updates on to the cache. */
  public void onUpdate (TdApi.Object update) {
    if (update instanceof TdApi.UpdateForumTopic) {
      cache.postTopicUpdate((TdApi.UpdateForumTopic) update);
    } else if (update instanceof TdApi.UpdateForumTopicInfo) {
      cache.postTopicInfo(((TdApi.UpdateForumTopicInfo) update).info);
    } else if (update instanceof TdApi.UpdateNewMessage) {
      cache.postMessageTopic(((TdApi.UpdateNewMessage) update).message);
    }
  }

  public Entry getCachedTopic (ForumTopicKeys.TopicKey key) {
    TdApi.ForumTopic topic = cache.getCachedTopic(key);
    return topic != null ? new Entry(topic) : null;
  }

  public CacheEntry getCached (ForumTopicKeys.TopicKey key) {
    TdApi.ForumTopic topic = cache.getCachedTopic(key);
    return topic != null ? new CacheEntry(topic) : null;
  }

  public TdClient2.TopicSubscription subscribeTopic (ForumTopicKeys.TopicKey key, TdClient2.TopicListener listener) {
    return cache.subscribeTopic(key, listener);
  }

  public TdClient2.ListSubscription subscribe (long chatId, String query, TdClient2.SnapshotListener listener) {
    return cache.subscribeList(chatId, query, listener);
  }

  public TdClient2.ListSubscription subscribeTopicList (long chatId, String query, TdClient2.SnapshotListener listener) {
    return cache.subscribeList(chatId, query, listener);
  }

  public void reloadTopic (ForumTopicKeys.TopicKey key) {
    cache.refreshTopic(key);
  }

  /**
   * The cache's scheduler over the account: state changes run at once (the cache locks itself),
   * listener callbacks and timers go to the UI thread, requests to the account's client.
   */
  static final class AccountScheduler implements TdClient2.Scheduler {
    private final AccountContext account;

    AccountScheduler (AccountContext account) {
      this.account = account;
    }

    @Override
    public void post (Runnable task) {
      account.ui().post(task);
    }

    @Override
    public void postDelayed (long delayMillis, Runnable task) {
      account.ui().postDelayed(task, delayMillis);
    }

    @Override
    public void execute (Runnable task) {
      task.run();
    }

    @Override
    public void request (TdApi.Function<?> query, Client.ResultHandler handler) {
      account.client().send(query, handler);
    }
  }
}
