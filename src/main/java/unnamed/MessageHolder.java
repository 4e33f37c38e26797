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

  /** The shown message as a holder of its input blocks; IllegalArgumentException for a block that has no input form. */
  public static MessageHolder fromRichMessage(TdApi.RichMessage message) {
    return new MessageHolder(RichMessageConverter.toInput(message));
  }

  /** Same blocks as other, byte for byte; false for no other. */
  public boolean hasSameContent(MessageHolder other) {
    return other != null && equals(other);
  }

  /**
   * Same blocks as other once each file of either is replaced by what files maps its key to
   * (PreviewFiles.getFileKey, or a local file's path); files not in the map are compared as they are.
   */
  public boolean matches(MessageHolder other, java.util.Map files) {
    if (other == null) {
      return false;
    }
    if (equals(other)) {
      return true;
    }
    return Arrays.equals(ArticleSnapshot.serialize(FileReferences.replaceFiles(toInput(), files)),
        ArticleSnapshot.serialize(FileReferences.replaceFiles(other.toInput(), files)));
  }
}
