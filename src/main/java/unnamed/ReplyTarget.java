package unnamed;

import org.drinkless.tdlib.TdApi;

/** What a message replies to. */
public final class ReplyTarget {
  public final TdApi.MessageReplyTo replyTo;

  public ReplyTarget(TdApi.MessageReplyTo replyTo) {
    this.replyTo = replyTo;
  }
}
