/*
 * Tracks one request sent through TdClient2 and applies its outcome at most once to the client's
 * shared caches before handing it to the caller's callback. The client creates one instance per
 * request and routes both the server answer and a 408 timeout into onResponse on the scheduler.
 * Whichever arrives first is handled and the other is ignored through the done flag. Responses
 * from an earlier client generation, that is before a reset, are dropped. A non-invalidating
 * GetForumTopic read is stored into the topic cache under its sequence, while a request flagged
 * invalidate marks the affected topic and the chat's lists stale.
 */
package unnamed;

import java.util.ArrayList;

import org.drinkless.tdlib.TdApi;

import unnamed.ForumTopicKeys.TopicKey;

public class RequestCallback {
    /**
     * Client generation at send time; once reset bumps the client's value, both onResponse and
     * deliverResult do nothing.
     */
    final long generation;
    /**
     * TDLib constructor id the caller expects; any non-error answer with a different constructor
     * is turned into a 502 error.
     */
    final int constructorId;
    final boolean invalidate;
    final TopicKey topicKey;
    final long chatId;
    final TdApi.GetForumTopic topicRequest;
    /**
     * requestSeq value taken when a GetForumTopic read was sent, 0 otherwise; storeTopicResponse
     * compares it with the topic's version fields to refuse data older than later local changes.
     */
    final long sequence;
    final TdClient2.ResultCallback callback;
    final TdClient2 client;
    /**
     * Set by the first handled outcome, so the later of response and timeout is ignored; it is
     * read and written only inside tasks that postToSchedulerNow runs under the client's lock.
     */
    boolean done;

    RequestCallback(TdClient2 client1, long generation, int constructorId, boolean invalidate, TopicKey topicKey, long chatId, TdApi.GetForumTopic topicRequest, long sequence, TdClient2.ResultCallback callback) {
        this.generation = generation;
        this.constructorId = constructorId;
        this.invalidate = invalidate;
        this.topicKey = topicKey;
        this.chatId = chatId;
        this.topicRequest = topicRequest;
        this.sequence = sequence;
        this.callback = callback;
        this.client = client1;
    }

    void onResponse(TdApi.Object object) {
        if (!done && generation == client.generation) {
            done = true;
            // A TdApi.Error passes through, an unexpected constructor becomes a 502, and null
            // means success.
            TdApi.Error error = object instanceof TdApi.Error ? (TdApi.Error) object
                    : object.getConstructor() != constructorId
                    ? new TdApi.Error(502, "Unexpected forum operation response") : null;
            if (error == null && invalidate) {
                if (object instanceof TdApi.ForumTopicInfo) {
                    client.postTopicInfo((TdApi.ForumTopicInfo) object);
                }
                if (topicKey != null) {
                    if (client.topicCache.containsKey(topicKey) || client.isTopicSubscribed(topicKey)) {
                        TdClient2.TopicState state = client.getOrCreateTopicState(topicKey);
                        // Giving pendingRequest and appliedAt the same fresh sequence means only a
                        // topic load sent after this point can clear the pending mark, and
                        // storeTopicResponse no longer applies any older in-flight answer.
                        state.pendingRequest = state.appliedAt = ++client.requestSeq;
                    }
                    client.markTopicStale(topicKey);
                }
                client.invalidateChatLists(chatId);
            }
            TdApi.ForumTopic topic = object instanceof TdApi.ForumTopic
                    ? (TdApi.ForumTopic) object : null;
            // Only a read whose returned topic matches the requested chat and topic id is cached;
            // a mismatched answer still reaches the callback but leaves the cache untouched.
            if (error == null && topicRequest != null && topic != null && topic.info != null
                    && topic.info.chatId == topicRequest.chatId
                    && topic.info.forumTopicId == topicRequest.forumTopicId) {
                TopicKey key = new TopicKey(topicRequest.chatId, topicRequest.forumTopicId);
                // Topics that are neither cached nor watched are not stored, so a one-off read
                // does not grow the cache.
                if (client.topicCache.containsKey(key) || client.isTopicSubscribed(key)) {
                    TdApi.ForumTopicInfo before = null;
                    TdApi.ForumTopic beforeTopic = client.getCachedTopic(key);
                    if (beforeTopic != null) before = beforeTopic.info;
                    if (client.storeTopicResponse(key, topic, sequence)) {
                        ArrayList<TdClient2.ListState> candidates = new ArrayList<>();
                        for (TdClient2.ListState state : client.listStates.values()) {
                            if (state.key.chatId == key.chatId && state.key.query.isEmpty()
                                    && TdClient2.hasLiveSubscriber(state)) candidates.add(state);
                        }
                        for (TdClient2.ListState state : candidates) state.topicKeys.add(key);
                        TdApi.ForumTopicInfo after = null;
                        TdApi.ForumTopic afterTopic = client.getCachedTopic(key);
                        if (afterTopic != null) after = afterTopic.info;
                        // Filtered lists are only marked to re-filter when the topic's info
                        // differs before and after storing.
                        if (!TdClient2.sameTopicInfo(before, after)) {
                            client.invalidateChatTopics(key.chatId);
                        }
                    }
                    for (TdClient2.ListState state : client.listStatesForChat(key.chatId)) {
                        client.recomputeListMembership(state);
                        client.updateListReadiness(state);
                    }
                    client.refreshChatLists(key.chatId);
                    client.trimLists();
                    if (client.hasPendingWork()) client.scheduleStaleFlush();
                }
            }
            // The callback runs as a separately posted task, and deliverResult checks the
            // generation again because a reset may happen before it runs.
            client.scheduler.post(() -> deliverResult(generation, callback, error, object));
        }
    }

    private void deliverResult(long generation, TdClient2.ResultCallback callback, TdApi.Error error,
                               TdApi.Object result) {
        if (generation == client.generation) {
            // On error the callback gets a null result together with the error.
            callback.onResult(error != null ? null : result, error);
        }
    }

}
