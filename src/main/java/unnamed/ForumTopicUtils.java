package unnamed;

import java.util.Comparator;
import java.util.List;

import org.drinkless.tdlib.TdApi;

/**
 * Forum topic helpers of the topic cache: draft text, list order and a chat's primary topic.
 */
public final class ForumTopicUtils {
  private ForumTopicUtils () {
  }

  /** Pinned topics first, then by order, newest first; equal orders by topic id, newest first. */
  public static final Comparator<TdApi.ForumTopic> topicOrder = (a, b) -> a.isPinned != b.isPinned ? (a.isPinned ? -1 : 1)
    : a.order != b.order ? Long.compare(b.order, a.order)
    : Integer.compare(b.info.forumTopicId, a.info.forumTopicId);

  /** True when the draft holds text that is not blank. */
  public static boolean hasDraftText (TdApi.DraftMessage draft) {
    if (draft == null || draft.content == null) {
      return false;
    }
    if (draft.content instanceof TdApi.DraftMessageContentText) {
      String text = ((TdApi.DraftMessageContentText) draft.content).text;
      return text != null && !text.trim().isEmpty();
    }
    return true;
  }

  /** The chat's General topic among topics, or null. */
  public static TdApi.ForumTopic pickPrimaryTopic (long chatId, List<TdApi.ForumTopic> topics) {
    for (TdApi.ForumTopic topic : topics) {
      if (topic.info.chatId == chatId && topic.info.isGeneral) {
        return topic;
      }
    }
    return null;
  }
}
