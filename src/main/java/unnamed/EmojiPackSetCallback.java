package unnamed;

import android.text.style.ClickableSpan;

import org.drinkless.tdlib.TdApi;

/** Hands the loaded emoji pack back to the text line that asked for it, with the request's id. */
public final class EmojiPackSetCallback implements AccountContext.ResultHandler {
  public final EmojiPacksTextView view;
  public final int requestId;
  public final long customEmojiId;
  public final long[] packIds;
  public final ClickableSpan clickableSpan;

  public EmojiPackSetCallback(EmojiPacksTextView view, int requestId, long customEmojiId, long[] packIds, ClickableSpan clickableSpan) {
    this.view = view;
    this.requestId = requestId;
    this.customEmojiId = customEmojiId;
    this.packIds = packIds;
    this.clickableSpan = clickableSpan;
  }

  @Override
  public void onResult(TdApi.Object object, TdApi.Error error) {
    EmojiPacksTextView.handleSetLoaded(view, requestId, customEmojiId, packIds, clickableSpan, (TdApi.StickerSet) object, error);
  }
}
