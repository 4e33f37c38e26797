package unnamed;

import org.drinkless.tdlib.TdApi;

/** Turns a content into the form that goes to a given chat; the chats here all take it as it is. */
public final class ContentConverter {
  public TdApi.InputMessageContent convert(TdApi.InputMessageContent content, SendParams params) {
    return content;
  }
}
