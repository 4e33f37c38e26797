/*
 * Serves one pin-limit check for an ActionBatch. fetchPage requests a page of topics through
 * batch.send, and onTopicsPage gathers pinned ids and follows nextOffset until it meets an
 * unpinned topic or the end. The outcome goes to callback once: an error to stop, or null to go
 * on.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Set;

import org.drinkless.tdlib.TdApi;

// Walks the chat's pinned topics page by page to check that pinning the targets stays within the limit.
final class PinnedOrderVerifier {
  private final Set<TdClient2.Cursor> seenOffsets;
  private final ForumTopicActions.ErrorCallback callback;
  private final Set<Integer> pinnedIds;
  private final List<Integer> topics;
  private final ForumTopicActions.ActionBatch batch;

  PinnedOrderVerifier (ForumTopicActions.ActionBatch batch, Set<TdClient2.Cursor> seenOffsets, ForumTopicActions.ErrorCallback callback, Set<Integer> pinnedIds, List<Integer> topics) {
    this.seenOffsets = seenOffsets;
    this.callback = callback;
    this.pinnedIds = pinnedIds;
    this.topics = topics;
    this.batch = batch;
  }

  void fetchPage (TdClient2.Cursor offset, int page) {
    // After 32 pages (0 to 31), or on a repeated cursor, the walk stops with -8103, so a repeating
    // cursor cannot cycle.
    if (page >= 32 || !seenOffsets.add(offset)) {
      callback.onError(new TdApi.Error(-8103, "Unable to verify the full pinned topic order"));
      return;
    }
    batch.send(new TdApi.GetForumTopics(batch.chatId, "", offset.date, offset.messageId, offset.topicId, 100), 1877886267, (result, error) -> onTopicsPage(callback, pinnedIds, topics, page, (TdApi.ForumTopics) result, error));
  }

  private void onTopicsPage (ForumTopicActions.ErrorCallback callback, Set<Integer> pinnedIds, List<Integer> topics, int page, @Nullable TdApi.ForumTopics topicsPage, @Nullable TdApi.Error error) {
    if (error != null || topicsPage == null) {
      callback.onError(error != null ? error : batch.createUnavailableError());
      return;
    }
    boolean unpinnedFound = false;
    for (TdApi.ForumTopic topic : topicsPage.topics) {
      if (topic.info.chatId != batch.chatId) {
        callback.onError(batch.createUnavailableError());
        return;
      }
      // Pinned ids count only until the first unpinned topic in listed order.
      if (topic.isPinned && !unpinnedFound) {
        pinnedIds.add(topic.info.forumTopicId);
      } else {
        unpinnedFound = true;
      }
    }
    TdClient2.Cursor nextOffset = new TdClient2.Cursor(topicsPage.nextOffsetDate, topicsPage.nextOffsetMessageId, topicsPage.nextOffsetForumTopicId);
    if (unpinnedFound || nextOffset.isEmpty()) {
      int missingTopics = 0;
      for (Integer topicId : topics) {
        if (!pinnedIds.contains(topicId)) {
          missingTopics++;
        }
      }
      // Example for PIN: limit 5, pinned {1, 2, 3, 4}, targets [3, 9, 10]; two are missing and 4 +
      // 2 = 6 > 5, so -8102 is returned, while UNPIN always gets null here. The sum is taken as
      // long, so it cannot overflow int.
      callback.onError(batch.action == TopicActionRules.TopicAction.PIN && (long) pinnedIds.size() + missingTopics > batch.pinnedLimit ? new TdApi.Error(-8102, "Pinned topic limit exceeded") : null);
      return;
    }
    fetchPage(nextOffset, page + 1);
  }
}
