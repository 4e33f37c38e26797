/*
 * Result handler that captures the manager, chat, sticker type and set name when the request is
 * made. It passes them, with the result cast to TdApi.StickerSets and the error, to
 * StickerManager.onStickerSetsLoaded. withFallback delegates to CallbackWrapper.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class StickerSetCallback implements AccountContext.ResultHandler {
  public final StickerManager owner;
  public final ChatInfo chat;
  public final TdApi.StickerType stickerType;
  public final String stickerSetName;

  public StickerSetCallback(StickerManager stickerManager, ChatInfo chatInfo, TdApi.StickerType stickerType, String stickerSetName) {
    this.owner = stickerManager;
    this.chat = chatInfo;
    this.stickerType = stickerType;
    this.stickerSetName = stickerSetName;
  }

  @Override
  public final void onResult(TdApi.Object result, TdApi.Error error) {
    // The cast runs before the call. A null result passes through, but a result of another type
    // throws ClassCastException.
    StickerManager.onStickerSetsLoaded(this.owner, this.chat, this.stickerType, this.stickerSetName, (TdApi.StickerSets) result, error);
  }

  @Override
  public AccountContext.ResultHandler withFallback(FallbackHandler fallback) {
    return CallbackWrapper.withFallback(this, fallback);
  }
}
