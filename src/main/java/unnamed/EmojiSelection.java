package unnamed;

import org.drinkless.tdlib.TdApi;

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

  // The emoji's sticker, once loaded: its still picture, its animation and the scale it draws at.

  private TdApi.Sticker sticker;

  public void setSticker(TdApi.Sticker sticker) {
    this.sticker = sticker;
  }

  public TdApi.Sticker getSticker() {
    return sticker;
  }

  /** The still picture: the sticker's file, else its thumbnail; null before the sticker is there. */
  public Transform getTransform() {
    if (sticker == null) return null;
    if (!TdEquality.isAnimatedFormat(sticker.format) || sticker.thumbnail == null) return new ImageFile(null, sticker.sticker);
    return MimeTypes.thumbnailFile(null, sticker.thumbnail);
  }

  /** The animation of an animated sticker; null for a still one. */
  public AnimationSource getAnimation() {
    return sticker != null && TdEquality.isAnimatedFormat(sticker.format) ? new AnimatedFile(null, sticker) : null;
  }

  /** How much of its cell the emoji fills. */
  public float getScale() {
    return 1f;
  }
}
