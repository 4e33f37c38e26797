package unnamed;

/** A custom emoji that the user picked: its id and the plain emoji it stands for. */
public class EmojiSelection {
  private final long customEmojiId;
  private final String emoji;

  public EmojiSelection(long customEmojiId, String emoji) {
    this.customEmojiId = customEmojiId;
    this.emoji = emoji;
  }

  public long getCustomEmojiId() {
    return customEmojiId;
  }

  public String getEmoji() {
    return emoji;
  }
}
