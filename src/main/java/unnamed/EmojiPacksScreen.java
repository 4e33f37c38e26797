package unnamed;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.drinkless.tdlib.TdApi;

/**
 * A chat's messages with custom emoji: under each, the line that names the emoji pack that its
 * emoji come from, or the count of packs. The custom emoji load in one batch; a tap on a line's
 * link names the packs in the line at the top.
 */
public class EmojiPacksScreen extends ChatHistoryScreen implements StickerLoader.StickerLoadListener {
  public final StickerLoader loader;
  public final List<TdApi.Message> messages = new ArrayList<>();
  public final List<EmojiPacksTextView> lines = new ArrayList<>();
  private int pending;

  public EmojiPacksScreen(Context context, AccountContext account) {
    super(context, account);
    loader = new StickerLoader(account);
  }

  /** The custom emoji ids of message's text, each once, in order. */
  public static long[] customEmojiIds(TdApi.Message message) {
    if (!(message.content instanceof TdApi.MessageText)) {
      return new long[0];
    }
    Set<Long> ids = new LinkedHashSet<>();
    for (TdApi.TextEntity entity : ((TdApi.MessageText) message.content).text.entities) {
      if (entity.type instanceof TdApi.TextEntityTypeCustomEmoji) {
        ids.add(((TdApi.TextEntityTypeCustomEmoji) entity.type).customEmojiId);
      }
    }
    long[] result = new long[ids.size()];
    int i = 0;
    for (long id : ids) result[i++] = id;
    return result;
  }

  /** The set ids of stickers (nulls skipped), each once, in order. */
  public static long[] packIds(TdApi.Sticker... stickers) {
    return java.util.Arrays.stream(stickers).filter(java.util.Objects::nonNull).mapToLong(sticker -> sticker.setId).distinct().toArray();
  }

  @Override
  protected void showMessages(TdApi.Messages result) {
    Set<Long> emojiIds = new LinkedHashSet<>();
    for (int i = result.messages.length - 1; i >= 0; i--) {
      TdApi.Message message = result.messages[i];
      long[] ids = customEmojiIds(message);
      if (ids.length == 0) {
        continue;
      }
      for (long id : ids) emojiIds.add(id);
      messages.add(message);
      TextView text = new TextView(context);
      text.setPadding(DensityUtils.dp(16f), DensityUtils.dp(12f), DensityUtils.dp(16f), 0);
      text.setTextColor(RippleDrawables.getThemeColorById(21));
      text.setText(((TdApi.MessageText) message.content).text.text);
      list.addView(text);
      EmojiPacksTextView line = new EmojiPacksTextView(context, this, client);
      list.addView(line);
      lines.add(line);
    }
    status.setText(messages.isEmpty() ? LayoutDirection.getString(R.string.noCustomEmoji) : LayoutDirection.getString(R.string.emojiPacksHint));
    if (!emojiIds.isEmpty()) {
      pending = emojiIds.size();
      loader.load(emojiIds, this);
    }
  }

  @Override
  public void onStickersReady(StickerLoader provider, StickerLoader.StickerRequest request) {
    onEntry();
  }

  /** Once every emoji of the batch has ended, each message's line names its packs. */
  private void onEntry() {
    if (--pending == 0) {
      for (int i = 0; i < messages.size(); i++) {
        showPacks(lines.get(i), customEmojiIds(messages.get(i)));
      }
    }
  }

  private void showPacks(EmojiPacksTextView line, long[] emojiIds) {
    TdApi.Sticker[] stickers = new TdApi.Sticker[emojiIds.length];
    for (int i = 0; i < emojiIds.length; i++) {
      StickerLoader.StickerRequest entry = loader.cache.get(emojiIds[i]);
      if (entry != null) stickers[i] = (TdApi.Sticker) entry.object;
    }
    long[] ids = packIds(stickers);
    if (ids.length == 0) {
      return;
    }
    line.setEmojiPacks(emojiIds[0], ids, new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        status.setText(LayoutDirection.formatString(R.string.emojiPacksChosen, line.getText()));
      }
    }, false);
  }

  @Override
  public void onStickersFailed(BaseLoader<Long, StickerLoader.StickerRequest, ?> provider, StickerLoader.StickerRequest request) {
    status.setText(request.error.message);
    onEntry();
  }
}
