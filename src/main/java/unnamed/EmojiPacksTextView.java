/*
 * A text view that shows a message about one or several emoji packs. The pack title or count is
 * turned into a link that uses a ClickableSpan given by the caller. For a single pack that is not
 * cached, setEmojiPacks sends a GetStickerSet request. The reply comes through onSetLoaded, which
 * posts applySet, and applySet redraws the text with the loaded title. requestId and emojiPackIds
 * together mark the current request, so a late reply for an older pack list is dropped.
 */
package unnamed;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.widget.LinearLayout;

import org.drinkless.tdlib.TdApi;
import org.thunderdog.challegram.Log;

public class EmojiPacksTextView extends ProgressStyle {
    public final ChatContext manager;
    /**
     * Pack ids from the last setEmojiPacks call; a reply's ids are compared with these by content.
     */
    public long[] emojiPackIds;
    public TdApi.StickerSetInfo stickerSetInfo;
    /**
     * Raised by one for each sticker set request; a reply that carries a different value is stale.
     */
    public int requestId;

    public EmojiPacksTextView(final Context context, final ChatContext manager, final AccountContext accountContext) {
        super(context, accountContext);
        this.requestId = 0;
        this.manager = manager;
        this.setTextColorId(23);
        // Full width and 40dp tall, with 16dp side padding, 14dp at the top and 6dp at the bottom.
        this.setLayoutParams(new LinearLayout.LayoutParams(-1, DensityUtils.dp(40.0f)));
        this.setPadding(DensityUtils.dp(16.0f), DensityUtils.dp(14.0f), DensityUtils.dp(16.0f), DensityUtils.dp(6.0f));
    }

    public static void handleSetLoaded(final EmojiPacksTextView emojiPacksTextView, final int requestId, final long customEmojiId, final long[] packIds, final ClickableSpan clickableSpan, final TdApi.StickerSet set, final TdApi.Error error) {
        emojiPacksTextView.onSetLoaded(requestId, customEmojiId, packIds, clickableSpan, set, error);
    }

    public final void onSetLoaded(final int requestId, final long customEmojiId, final long[] packIds, final ClickableSpan clickableSpan, final TdApi.StickerSet set, final TdApi.Error error) {
        // A failed load, with a null set, is dropped silently, and the error is not used.
        if (set == null) {
            return;
        }
        ErrorHelper.post(() -> this.applySet(requestId, set, customEmojiId, packIds, clickableSpan));
    }

    public final void applySet(final int requestId, final TdApi.StickerSet set, final long customEmojiId, final long[] packIds, final ClickableSpan clickableSpan) {
        // Ignore results of outdated requests
        if (this.requestId != requestId || !java.util.Arrays.equals(this.emojiPackIds, packIds)) {
            return;
        }
        // The loaded set is cached as stickerSetInfo, so a later call with the same single id
        // sends no request.
        this.updateText(customEmojiId, packIds.length, clickableSpan, this.stickerSetInfo = TdEquality.toStickerSetInfo(set), false);
    }

    public void setEmojiPacks(final long customEmojiId, final long[] packIds, final ClickableSpan clickableSpan, final boolean animated) {
        this.emojiPackIds = packIds;
        // A request is sent only for exactly one pack whose info is not cached. Example: ids {5}
        // with cached id 5 send nothing, while ids {7} with cached id 5 clear the cache and send
        // request n+1.
        if (packIds.length == 1 && (this.stickerSetInfo == null || this.stickerSetInfo.id != packIds[0])) {
            this.stickerSetInfo = null;
            final int requestId = this.requestId + 1;
            this.requestId = requestId;
            this.manager.accountContext().send(new TdApi.GetStickerSet(packIds[0]), new EmojiPackSetCallback(this, requestId, customEmojiId, packIds, clickableSpan));
        }
        // The text is drawn at once and shows the placeholder title until the set arrives.
        this.updateText(customEmojiId, packIds.length, clickableSpan, this.stickerSetInfo, animated);
    }

    public final void updateText(final long customEmojiId, final int packCount, final ClickableSpan clickableSpan, final TdApi.StickerSetInfo stickerSetInfo, final boolean animated) {
        final boolean single = packCount == 1;
        String title;
        if (single) {
            if (stickerSetInfo != null) {
                title = stickerSetInfo.title;
            }
            else {
                title = LayoutDirection.getString(R.string.packTitlePlaceholder);
            }
            title = LayoutDirection.formatString(R.string.singlePackTitle, title);
        }
        else {
            // With several packs only a pluralised count is shown, and no pack is loaded.
            title = LayoutDirection.plural(R.string.packCountPlural, (long)packCount);
        }
        final String text = LayoutDirection.formatString(single ? R.string.singlePackMessage : R.string.multiplePacksMessage, title);
        // Both offsets come from searching the final text: the title at its first occurrence, and
        // the "*" where the custom emoji entity goes.
        final int titleIndex = text.indexOf(title);
        final int emojiIndex = text.indexOf("*");
        try {
            // Entities are ordered by offset, so the link comes first when the "*" follows the
            // title. The emoji entity is added only for a single pack whose text contains a "*".
            final TdApi.FormattedText formattedText = new TdApi.FormattedText(text, (emojiIndex != -1 && single) ? ((emojiIndex >= titleIndex) ? new TdApi.TextEntity[] { new TdApi.TextEntity(titleIndex, title.length(), (TdApi.TextEntityType)new TdApi.TextEntityTypeUrl()), new TdApi.TextEntity(emojiIndex, 1, (TdApi.TextEntityType)new TdApi.TextEntityTypeCustomEmoji(customEmojiId)), } : new TdApi.TextEntity[] { new TdApi.TextEntity(emojiIndex, 1, (TdApi.TextEntityType)new TdApi.TextEntityTypeCustomEmoji(customEmojiId)), new TdApi.TextEntity(titleIndex, title.length(), (TdApi.TextEntityType)new TdApi.TextEntityTypeUrl()), }) : new TdApi.TextEntity[] { new TdApi.TextEntity(titleIndex, title.length(), (TdApi.TextEntityType)new TdApi.TextEntityTypeUrl()) });
            final TextEntitySpan[] spans = ChecklistRow.fromFormattedText(this.manager, formattedText, null).entities;
            if (spans != null) {
                for (final TextEntitySpan span : spans) {
                    // Every span, link or emoji, gets the same click handler and is made enabled.
                    span.setClickableSpan(clickableSpan);
                    if (!span.isEnabled()) {
                        span.setEnabled(true);
                    }
                }
            }
            this.setFormattedText(text, spans, animated);
        }
        catch (Throwable t) {
            // On failure the error is logged and the earlier text stays, because setFormattedText
            // is never reached.
            Log.e("Cannot get string", t, new Object[0]);
        }
    }

    public long[] getEmojiPacksIds() {
        return this.emojiPackIds;
    }
}
