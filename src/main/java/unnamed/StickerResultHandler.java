/*
 * Wraps one GetCustomEmojiStickers answer together with the request id and emoji ids it was asked
 * for. onResult casts the answer to Stickers and passes all of it to
 * StickerLoader.dispatchStickers, which matches it to its loader.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

/** Hands one partition's answer of GetCustomEmojiStickers back to its loader. */
public final class StickerResultHandler implements AccountContext.ResultHandler {
  public final StickerLoader loader;
  public final int requestId;
  public final long[] emojiIds;

  public StickerResultHandler(StickerLoader loader, int requestId, long[] emojiIds) {
    this.loader = loader;
    this.requestId = requestId;
    this.emojiIds = emojiIds;
  }

  @Override
  public void onResult(TdApi.Object object, TdApi.Error error) {
    StickerLoader.dispatchStickers(loader, requestId, emojiIds, (TdApi.Stickers) object, error);
  }
}
