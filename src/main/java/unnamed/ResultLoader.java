package unnamed;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the voters of one poll option page by page: each page's result goes through
 * convertResult, its items are appended, and the callback hears of new pages and of changed rows.
 */
public abstract class ResultLoader {
  public interface Callback {
    void onItemsLoaded (ResultLoader loader, List<?> items, int totalCount);

    void onItemChanged (ResultLoader loader, int index, int type);

    default void onLoadError (ResultLoader loader, TdApi.Error error) { }
  }

  /** One converted page: its items and the total count that the server reports. */
  public static class Result {
    public final List<?> items;
    public final int totalCount;

    public Result (List<?> items, int totalCount) {
      this.items = items;
      this.totalCount = totalCount;
    }
  }

  public static final int PAGE_SIZE = 50;

  public final AccountContext accountContext;
  public final long chatId, messageId;
  public final boolean backward;
  public final Callback callback;
  @SuppressWarnings("rawtypes")
  public final List items = new ArrayList();
  public int totalCount = -1;
  public boolean isLoading;
  private int offset;
  private boolean attached;

  public ResultLoader (AccountContext context, long chatId, long messageId, boolean backward, Callback callback) {
    this.accountContext = context;
    this.chatId = chatId;
    this.messageId = messageId;
    this.backward = backward;
    this.callback = callback;
  }

  public abstract Result convertResult (TdApi.Object result, Client.e context, int itemFilter, boolean backward);

  public void onAttach () { }

  public void onDetach () { }

  /** Starts listening for changes; the first call attaches, later ones do nothing. */
  public final void attach () {
    if (!attached) {
      attached = true;
      onAttach();
    }
  }

  public final void detach () {
    if (attached) {
      attached = false;
      onDetach();
    }
  }

  public final boolean canLoadMore () {
    return totalCount == -1 || offset < totalCount;
  }

  /** Loads the next page of the voters of option optionId; does nothing while a page is loading or all are loaded. */
  public final void loadMore (int optionId) {
    if (isLoading || !canLoadMore()) {
      return;
    }
    isLoading = true;
    attach();
    accountContext.send(new TdApi.GetPollVoters(chatId, messageId, optionId, offset, PAGE_SIZE), (object, error) -> {
      isLoading = false;
      if (error != null) {
        callback.onLoadError(this, error);
        return;
      }
      offset += ((TdApi.PollVoters) object).voters.length;
      Result result = convertResult(object, null, optionId, backward);
      addItems(result.items);
      totalCount = result.totalCount;
      callback.onItemsLoaded(this, items, totalCount);
    });
  }

  @SuppressWarnings("unchecked")
  private void addItems (List<?> page) {
    items.addAll(page);
  }

  /** Runs task on the UI thread, after what is queued there. */
  public final void postTask (Runnable task) {
    accountContext.ui().post(task);
  }

  public final void notifyItem (int index, int type) {
    callback.onItemChanged(this, index, type);
  }
}
