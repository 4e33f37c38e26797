/*
 * Fetches custom emoji stickers in batches: requested ids are split into groups of at most 200,
 * each group sent as one GetCustomEmojiStickers call whose handler carries the group back to
 * handleStickers. Replies for closed requests are dropped, errors fail every id of the group, and
 * successful replies complete each returned sticker and then complete any id left unanswered with
 * null. Results are wrapped as StickerRequest entries that record their creation time so errored
 * ones can be retried after five seconds.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Collection;

import org.drinkless.tdlib.TdApi;

/**
 * Batch loader for {@link TdApi.GetCustomEmojiStickers}.
 */
public final class StickerLoader extends BaseLoader<Long, StickerLoader.StickerRequest, StickerLoader.StickerLoadListener> {
    public StickerLoader (AccountContext context) {
        super(context);
    }

    public static void dispatchStickers (StickerLoader loader, int requestId, long[] emojiIds, TdApi.Stickers stickers, TdApi.Error error) {
        loader.handleStickers(requestId, emojiIds, stickers, error);
    }

    @Override
    public void requestStickers (int requestId, Collection<Long> emojiIds) {
        // Example: 450 ids give three groups of 200, 200 and 50; an empty collection gives no
        // groups and no request is sent.
        long[][] partitions = partition(emojiIds, 200);
        if (partitions.length != 0) {
            for (long[] partition: partitions) {
                host.send(new TdApi.GetCustomEmojiStickers(partition), new StickerResultHandler(this, requestId, partition));
            }
        }
    }

    public final void handleStickers (int requestId, long[] emojiIds, TdApi.Stickers stickers, TdApi.Error error) {
        if (isClosed(requestId)) {
            return;
        }
        if (error != null) {
            failAll(requestId, emojiIds, error);
            return;
        }

        deliverStickers(requestId, emojiIds, stickers.stickers);
    }

    public final void failAll (int requestId, long[] emojiIds, TdApi.Error error) {
        for (long emojiId : emojiIds) {
            failRequest(requestId, emojiId, error);
        }
    }

    public final void deliverStickers (int requestId, long[] emojiIds, TdApi.Sticker[] stickers) {
        LongCollection emojes = new LongList(emojiIds);

        final int length = stickers.length;
        for (int i = 0; i < length; i++) {
            TdApi.Sticker sticker = stickers[i];
            long stickerId = TdEquality.getStickerId(sticker);
            // An id that was not asked for, or a second sticker for an id already completed and
            // removed, logs and returns at once, so later stickers and the null completions below
            // are skipped for this group.
            if (!emojes.contains(stickerId)) {
                Logger.warn("GetCustomEmojiStickers returned arbitrary emoji: ", stickerId);
                return;
            }

            complete(requestId, stickerId, sticker);
            emojes.remove(stickerId);
        }

        if (!emojes.isEmpty()) {
            // all emojis that have not retrieved a sticker
            emojes.forEach(item -> {
                complete(requestId, item, null);
            });
        }
    }

    public void retryIfStale (StickerRequest request) {
        final long final_limit = 5 * 1000;
        if (request.isRetryable() &&
                SystemClock.uptimeMillis() - request.createdAt >= final_limit) {
            retry(request);
        }
    }

    public interface StickerLoadListener extends Listener {
        void onStickersReady(StickerLoader provider, StickerRequest request);
        void onStickersFailed(BaseLoader<Long, StickerRequest, ?> provider, StickerRequest request);
    }

    public static class StickerRequest extends CacheEntry<Long> {
        public final long emojiId;
        public final long createdAt;

        public StickerRequest (Long emojiId, TdApi.Sticker sticker, TdApi.Error error) {
            super(emojiId, sticker, error);
            this.createdAt = SystemClock.uptimeMillis();
            this.emojiId = emojiId;
        }

        public boolean isRetryable () {
            if (this.error == null) return false;
            // Example: code 500 is retryable, 404 is not, and a request without an error never is.
            return !(this.error.code >= 400 && this.error.code < 500);
        }
    }

    public StickerRequest createRequest (Long emojiId, TdApi.Sticker sticker, TdApi.Error error) {
        return new StickerRequest(emojiId, sticker, error);
    }

    @Override
    public CacheEntry<Long> toResult (Object key, TdApi.Object object, TdApi.Error error) {
        return createRequest(((Long) key), ((TdApi.Sticker) object), error);
    }

    public static long[][] partition (Collection<Long> items, int partitionSize) {
        final int len = items.size();
        if (len == 0) {
            return new long[0][];
        }

        double double_len = len;
        double dsize = ((double) partitionSize);

        // Ceiling division gives the group count, e.g. 401 items at size 200 makes 3.
        long[][] o = new long[((int) Math.ceil((double_len) / (dsize)))][];

        int i = 0;
        for (Long item: items) {
            int pi = i / partitionSize;
            // offset is i modulo partitionSize; at 0 a new group is allocated, sized partitionSize
            // or the remainder, so the last group is exactly as long as what is left.
            int offset = (i - (pi * partitionSize));
            if (offset == 0) {
                o[pi] = new long[Math.min(partitionSize, len - i)];
            }

            o[pi][offset] = item;
            i++;
        }

        return o;
    }
}
