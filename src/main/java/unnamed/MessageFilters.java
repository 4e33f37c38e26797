package unnamed;

import org.drinkless.tdlib.TdApi;

/** Which messages a search of a chat's media may show. */
public final class MessageFilters {
  private MessageFilters() { }

  /** Messages with content; scheduled ones are not searched. */
  public static boolean isSearchable(TdApi.Message message) {
    return message != null && message.content != null && message.schedulingState == null;
  }
}
