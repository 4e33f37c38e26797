/*
 * Holds one static message-search entry point, which returns null for every input.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public abstract class SearchHelper {
  public static SearchResult searchMessages(MessageSearchProvider messageSearchProvider, long chatId, boolean onlyLocal, TdApi.SearchMessagesFilter searchMessagesFilter) {
    return null;
  }
}
