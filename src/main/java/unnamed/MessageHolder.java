package unnamed;

import java.util.Arrays;

import org.drinkless.tdlib.TdApi;

/**
 * A rich message held as an independent copy of its input tree. Two holders are equal when their
 * trees serialise to the same snapshot bytes.
 */
public final class MessageHolder {
  private final TdApi.InputRichMessage content;

  public MessageHolder(TdApi.InputRichMessage message) {
    this.content = (TdApi.InputRichMessage) ArticleSnapshot.deepCopy(message, TdApi.InputRichMessage.class);
  }

  public TdApi.InputRichMessage getContent() {
    return content;
  }

  /** A fresh copy that the caller may change. */
  public TdApi.InputRichMessage toInput() {
    return (TdApi.InputRichMessage) ArticleSnapshot.deepCopy(content, TdApi.InputRichMessage.class);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof MessageHolder
        && Arrays.equals(ArticleSnapshot.serialize(content), ArticleSnapshot.serialize(((MessageHolder) other).content));
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(ArticleSnapshot.serialize(content));
  }
}
