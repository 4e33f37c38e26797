package unnamed;

import org.drinkless.tdlib.TdApi;

/** What loading a text's custom emoji brought: their stickers. */
public class TextLoadInfo {
  public final TdApi.Sticker[] stickers;

  public TextLoadInfo (TdApi.Sticker[] stickers) {
    this.stickers = stickers;
  }
}
