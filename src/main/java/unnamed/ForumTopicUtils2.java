/*
 * Builds TDLib requests and answers small questions about forum topics: mute state from
 * notification settings, an unread-poll-vote search scoped to a topic, read-all requests that
 * narrow to a topic when one is given, and the string resource for topic service messages.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public abstract class ForumTopicUtils2 {
    public static boolean isMuted (TdApi.ChatNotificationSettings ns, boolean unmuted) {
        // Precedence makes this (ns != null && !useDefaultMuteFor) ? muteFor > 0 : unmuted, so
        // null settings or default muting both return the unmuted argument, and a muteFor of 0
        // counts as not muted.
        return ns != null && !ns.useDefaultMuteFor ? ns.muteFor > 0 : unmuted;
    }

    public static TdApi.SearchChatMessages searchUnreadPollVotes (long chatId, int threadId) {
        // Empty query, no sender, starting message id 0, offset 0 and limit 1, so at most one
        // matching message from the topic is requested.
        return new TdApi.SearchChatMessages(
                chatId,
                new TdApi.MessageTopicForum(threadId),
                "",
                null,
                0L,
                0,
                1,
                new TdApi.SearchMessagesFilterUnreadPollVote());
    }

    public static TdApi.MessageTopic updateTopic (long chatId, TdApi.MessageTopic topic, TdApi.Message message) {
        return ForumTopics.merge(topic, MessageHelper.topicFor(chatId, message));
    }

    public static TdApi.Function readAllReactions (long chatId, TdApi.MessageTopic topic) {
        // The cast is reached only after ForumTopics.isForumTopic accepted topic; any other topic
        // falls back to a request for the whole chat.
        return ForumTopics.isForumTopic(topic) ?
                new TdApi.ReadAllForumTopicReactions(chatId, ((TdApi.MessageTopicForum) topic).forumTopicId) :
                new TdApi.ReadAllChatReactions(chatId);
    }

    public static TdApi.Function readAllMentions (long chatId, TdApi.MessageTopic topic) {
        return ForumTopics.isForumTopic(topic) ?
                new TdApi.ReadAllForumTopicMentions(chatId, ((TdApi.MessageTopicForum) topic).forumTopicId) :
                new TdApi.ReadAllChatMentions(chatId);
    }

    public static boolean canMarkAsRead (
            TdApi.MessageTopic topic,
            TdApi.MessageTopic ft,
            boolean heuristic1,
            boolean heuristic2,
            boolean heuristic3)
    {
        // True only for a forum topic with ft null and all three flags false; any single flag set
        // blocks marking.
        return ForumTopics.isForumTopic(topic) && ft == null &&
                !heuristic1 &&
                !heuristic2 &&
                !heuristic3;
    }


    /**
     * Returns the title string resource for a forum topic service message, or 0.
     */
    public static int getTopicEventTitle (TdApi.MessageContent content) {
        // Two cases match raw constructor numbers instead of named CONSTRUCTOR constants; any
        // other content falls through to 0, meaning no title.
        switch (content.getConstructor()) {
            case 12629888:
                return R.string.TopicCreated;
            case TdApi.MessageForumTopicIsHiddenToggled.CONSTRUCTOR:
                return ((TdApi.MessageForumTopicIsHiddenToggled) content).isHidden ? R.string.TopicHidden : R.string.TopicUnhidden;
            case TdApi.MessageForumTopicIsClosedToggled.CONSTRUCTOR:
                return ((TdApi.MessageForumTopicIsClosedToggled) content).isClosed ? R.string.TopicClosed : R.string.TopicReopened;
            case -714462886:
                return R.string.TopicEdited;
        }
        return 0;
    }
}
