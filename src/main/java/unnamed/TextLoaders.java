package unnamed;

import org.drinkless.tdlib.TdApi;

import java.util.ArrayList;
import java.util.List;

/** Loads what a formatted text shows beside its letters: the stickers of its custom emoji. */
public final class TextLoaders {
  private TextLoaders () { }

  /** Loads the stickers of one text's custom emoji through an account. */
  public static class Loader {
    public final AccountContext account;
    public final long[] customEmojiIds;

    Loader (AccountContext account, long[] customEmojiIds) {
      this.account = account;
      this.customEmojiIds = customEmojiIds;
    }

    /** Asks for the stickers; listener gets them, unless the request fails. */
    public void load (DataCallback<TextLoadInfo> listener) {
      account.send(new TdApi.GetCustomEmojiStickers(customEmojiIds), (result, error) -> {
        if (result instanceof TdApi.Stickers) {
          account.ui().post(() -> listener.handle(new TextLoadInfo(((TdApi.Stickers) result).stickers)));
        }
      });
    }
  }

  /** The loader of text's custom emoji, or null when it has none. options: the message's load options (none are read). */
  public static Loader create (AccountContext account, TdApi.FormattedText text, int options) {
    List<Long> ids = new ArrayList<>();
    for (TdApi.TextEntity entity : text.entities != null ? text.entities : new TdApi.TextEntity[0]) {
      if (entity.type instanceof TdApi.TextEntityTypeCustomEmoji) {
        ids.add(((TdApi.TextEntityTypeCustomEmoji) entity.type).customEmojiId);
      }
    }
    if (ids.isEmpty()) {
      return null;
    }
    long[] result = new long[ids.size()];
    for (int i = 0; i < result.length; i++) {
      result[i] = ids.get(i);
    }
    return new Loader(account, result);
  }
}
