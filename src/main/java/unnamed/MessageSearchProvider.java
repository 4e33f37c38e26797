/*
 * A contract for searching messages by id and filter, then passing results to a listener.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public interface MessageSearchProvider {
  public SearchResult searchMessages(long id, boolean flag, TdApi.SearchMessagesFilter filter);

  public void handleResult(Object obj, ChatSenderController.Listener listener);
}
