/*
 * Keeps a client-side cache of forum topics per chat and builds sorted, optionally name-filtered
 * topic lists from it, loading pages and single topics through the scheduler's TDLib requests.
 * Every state change runs as a task posted through postToSchedulerNow, which runs it under this
 * object's lock and drops it if reset has bumped the generation since posting. Each local change
 * and each sent request takes the next value of the shared requestSeq counter, and responses
 * compare their own sequence with per-topic version fields so data older than a later local change
 * is not applied. Changes mark lists dirty or stale and topics stale; one debounced flush then
 * reloads stale lists and refetches stale topics, at most four at a time. Subscribers receive
 * read-only snapshots or topic values through scheduler.post, and a per-subscription version
 * counter lets only the newest queued delivery reach the listener.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

import unnamed.ForumTopicKeys.TopicKey;

public final class TdClient2 {
    /**
     * Delay after which a sent list, topic or RequestCallback request is answered locally with a
     * 408 error; a real answer arriving later is then ignored.
     */
    private static final int LOAD_TIMEOUT_MS = 15000;
    /**
     * After a successful page, readyPending stays set for this long unless a newer request
     * superseded it; while set, a global subscriber attaching as first subscriber does not trigger
     * a reload.
     */
    private static final int LIST_METADATA_TIMEOUT_MS = 60000;
    /**
     * Debounce delay for scheduleStaleFlush; subscribeGlobal waits half of it, 150 ms, before
     * attaching.
     */
    private static final int REFRESH_DELAY_MS = 300;
    /**
     * Each MORE page that returns topics but adds no new key increments loadMorePages; exceeding
     * this count sets the no-progress error.
     */
    private static final int MAX_LOAD_MORE_PAGES = 8;
    /**
     * Upper bound on pendingLoads when flushStaleTopics starts single-topic loads; remaining stale
     * keys wait for a later flush.
     */
    private static final int MAX_IN_FLIGHT_TOPIC_LOADS = 4;

    public enum LoadMode {
		INITIAL, MORE, REFRESH
    }

	final Scheduler scheduler;
    /**
     * pageSize is the limit sent with GetForumTopics, cacheLimit the topicCache size trimCache
     * aims for, and idleListLimit the number of subscriber-less list states kept.
     */
    private final int pageSize, cacheLimit, idleListLimit;
    /**
     * Bumped by reset; tasks, requests and subscriptions capture it and do nothing once it
     * differs. Volatile because postToSchedulerNow, isActive and the subscription constructors
     * read it outside the lock.
     */
    volatile long generation;
    /**
     * One increasing counter shared by list requests, topic loads and local change versions, so
     * any two of them can be ordered; RequestCallback also increments it.
     */
    long requestSeq;
    /**
     * True while a debounced flush is queued, so repeated scheduleStaleFlush calls queue only one.
     */
    private boolean refreshScheduled;

    /**
     * Access-ordered (third constructor argument true), so each get moves the key to the end and
     * trimCache, iterating from the front, evicts the least recently accessed topics first.
     */
    final LinkedHashMap<TopicKey, TopicState> topicCache = new LinkedHashMap<>(16, 0.75f, true);
    /**
     * Also access-ordered, so trimLists removes the least recently accessed idle lists first.
     */
    final LinkedHashMap<ListKey, ListState> listStates = new LinkedHashMap<>(16, 0.75f, true);
    /**
     * Topics awaiting a refetch, in insertion order; flushStaleTopics consumes it.
     */
    private final LinkedHashSet<TopicKey> staleTopics = new LinkedHashSet<>();

    /**
     * Per-topic cache entry. The long fields hold requestSeq values: appliedAt for the data last
     * stored, infoVersion and updateVersion for the last local info or update change, staleVersion
     * for the last staleness mark, invalidVersion for the last invalidating mark, pendingRequest
     * for a RequestCallback operation not yet confirmed by a newer load, and deletedAt for the
     * point a 404 removed the topic.
     */
    public static final class TopicState {
        TdApi.ForumTopic topic;
        TdApi.ForumTopicInfo lastInfo;
        TdApi.UpdateForumTopic lastUpdate;
        TdApi.Error error;
        long appliedAt;
        long infoVersion;
        long updateVersion;
        long staleVersion;
        long invalidVersion;
        long pendingRequest;
        long deletedAt;
    }

    /**
     * Identifies a list by chat and trimmed query; an empty query selects the unfiltered list.
     */
    public static final class ListKey {
        final long chatId;
        final String query;

        ListKey(long chatId, String query) {
            this.chatId = chatId;
            this.query = query;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof ListKey)) return false;
            ListKey key = (ListKey) object;
            return chatId == key.chatId && query.equals(key.query);
        }

        @Override
        public int hashCode() {
            return 31 * ((int) (chatId ^ (chatId >>> 32))) + query.hashCode();
        }

        @Override
        public String toString() {
            return "ListKey(chatId=" + chatId + ", query=" + query + ")";
        }
    }

    /**
     * Pagination position sent with GetForumTopics; the cursor whose fields are all zero (isEmpty)
     * starts from the first page and, in a response, means no next position.
     */
    public static final class Cursor {
        final int date;
        final long messageId;
        final int topicId;

        Cursor() {
            this(0, 0, 0);
        }

        Cursor(int date, long messageId, int topicId) {
            this.date = date;
            this.messageId = messageId;
            this.topicId = topicId;
        }

        boolean isEmpty() {
            return date == 0 && messageId == 0 && topicId == 0;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof Cursor)) return false;
            Cursor cursor = (Cursor) object;
            return date == cursor.date && messageId == cursor.messageId && topicId == cursor.topicId;
        }

        @Override
        public int hashCode() {
            int result = date;
            result = 31 * result + (int) (messageId ^ (messageId >>> 32));
            return 31 * result + topicId;
        }

        @Override
        public String toString() {
            return "Cursor(date=" + date + ", messageId=" + messageId + ", topicId=" + topicId + ")";
        }
    }

    /**
     * Mutable per-list state. topicKeys holds member keys, pinOrder the rank of each pinned topic
     * in order of first sight, cursors every next cursor received since the last non-MORE load for
     * loop detection, errors per-topic failures, and activeRequest the single in-flight page
     * request or null. dirty starts true so a new list counts as not ready.
     */
    public static final class ListState {
        final ListKey key;
        final LinkedHashSet<TopicKey> topicKeys = new LinkedHashSet<>();
        final LinkedHashMap<TopicKey, Integer> pinOrder = new LinkedHashMap<>();
        final LinkedHashSet<ListSubscription> subscribers = new LinkedHashSet<>();
        final HashSet<Cursor> cursors = new HashSet<>();
        final LinkedHashMap<TopicKey, TdApi.Error> errors = new LinkedHashMap<>();
        boolean dirty = true;
        boolean loaded;
        boolean exhausted;
        boolean stale;
        boolean readyPending;
        long requestGeneration;
        TopicKey anchorTopic;
        int anchorIndex;
        LoadMode loadMode = LoadMode.INITIAL;
        TdApi.Error loadError;
        Cursor cursor = new Cursor();
		ListRequest activeRequest;
        int totalCount = -1;
        int loadMorePages;
        boolean truncated;

        ListState(ListKey key) {
            this.key = key;
        }
    }

	/**
	 * Identifies one single-topic load; its answer applies only if this exact object is still in
	 * pendingLoads and the generation matches.
	 */
	private static final class PendingLoad {
        final long sequence;
        final long generation;

        PendingLoad(long sequence, long generation) {
            this.sequence = sequence;
            this.generation = generation;
        }
    }

    /**
     * One page request; applyListResponse accepts an answer only while this object is still the
     * list's activeRequest.
     */
    private static final class ListRequest {
        final long sequence;
        final long generation;
        final Cursor cursor;
        final LoadMode mode;

        ListRequest(long sequence, long generation, Cursor cursor, LoadMode mode) {
            this.sequence = sequence;
            this.generation = generation;
            this.cursor = cursor;
            this.mode = mode;
        }
    }

    /**
     * Direct per-topic listeners; a set may still hold closed subscriptions until their
     * unsubscribe task runs.
     */
    private final HashMap<TopicKey, Set<TopicSubscription>> subscriptions = new HashMap<>();
    /**
     * At most one in-flight single-topic load per key.
     */
    private final HashMap<TopicKey, PendingLoad> pendingLoads = new HashMap<>();

    public interface TopicListener {
        void onTopic(TdApi.ForumTopic topic, TdApi.Error error);
    }

    /**
     * Value handed to list listeners; the three loading flags come from the mode of the active
     * request, so at most one of them is true.
     */
    public static final class ListSnapshot {
        public final ListKey key;
        public final List<TdApi.ForumTopic> topics;
        public final int totalCount;
        public final boolean loaded;
        public final boolean isLoadingInitial;
        public final boolean isLoadingMore;
        public final boolean isRefreshing;
        public final boolean isExhausted;
        public final boolean isDirty;
        public final TdApi.Error error;
        public final Cursor cursor;

        ListSnapshot(ListKey key, List<TdApi.ForumTopic> topics, int totalCount, boolean loaded,
                     boolean loadingInitial, boolean loadingMore, boolean isRefreshing, boolean exhausted,
                     boolean dirty, TdApi.Error error, Cursor cursor) {
            this.key = key;
            this.topics = topics;
            this.totalCount = totalCount;
            this.loaded = loaded;
            isLoadingInitial = loadingInitial;
            isLoadingMore = loadingMore;
            this.isRefreshing = isRefreshing;
            isExhausted = exhausted;
            isDirty = dirty;
            this.error = error;
            this.cursor = cursor;
        }
    }

	/**
	 * Handle for one topic listener; it registers through a posted task, and delivery is skipped
	 * after close, after a reset, or when a newer publish superseded it.
	 */
	public final class TopicSubscription implements Closeable {
        private final TopicKey key;
        private final TopicListener listener;
        private final long generation;

		private volatile boolean closed;
        private volatile long version;

        private TopicSubscription(TopicKey key, TopicListener listener) {
            this.key = key;
            this.listener = listener;
            generation = TdClient2.this.generation;
        }

        @Override
        public void close() {
            // closed takes effect at once so queued deliveries stop, while removal from
            // subscriptions happens later on the scheduler.
            closed = true;
            postToSchedulerNow(this::unsubscribe);
        }

        private void publishTopic(TdApi.ForumTopic topic, TdApi.Error error) {
            // Each publish bumps version; deliverTopic compares it so that of several queued
            // values only the newest reaches the listener.
            long version = ++this.version;
            scheduler.post(() -> deliverTopic(version, topic, error));
        }

        private void deliverTopic(long version, TdApi.ForumTopic topic, TdApi.Error error) {
            if (closed || generation != TdClient2.this.generation || this.version != version) return;
            listener.onTopic(topic, error);
        }

        private void unsubscribe() {
            Set<TopicSubscription> listeners = subscriptions.get(key);
            if (listeners != null) {
                listeners.remove(this);
                if (listeners.isEmpty()) subscriptions.remove(key);
            }
            // Removing the last listener can leave list states idle or topics unprotected from
            // eviction, so trimming runs right away.
            trimLists();
        }
    }

    public interface SnapshotListener {
        void onSnapshot(ListSnapshot snapshot);
    }

    /**
     * Handle for a list listener. key can change through requestQuery, moving the subscription to
     * another list state; global marks subscriptions from subscribeGlobal, whose lists
     * recomputeListMembership narrows when every subscriber is global.
     */
    public final class ListSubscription implements Closeable {
		private volatile ListSnapshot snapshot;
        private final SnapshotListener listener;
        private final boolean global;
        private final long generation;
        private volatile boolean closed, refreshed;
        private volatile long version;
        private ListKey key;

        private ListSubscription(ListKey key, SnapshotListener listener, boolean global) {
            generation = TdClient2.this.generation;
            this.key = key;
            this.listener = listener;
            this.global = global;
            // The first snapshot is built synchronously from existing state, before the attach
            // task runs.
            snapshot = getListSnapshot(key.chatId, key.query);
        }

        public void requestRefresh() {
            postToSchedulerNow(this::refreshList);
        }

        public void requestLoadIfNeeded() {
            postToSchedulerNow(this::loadIfNeeded);
        }

        public void requestQuery(String query) {
            postToSchedulerNow(() -> updateQuery(query));
        }

        public void requestReload() {
            postToSchedulerNow(this::reloadIfActive);
        }

        @Override
        public void close() {
            closed = true;
            postToSchedulerNow(this::finishClose);
        }

        public boolean isActive() {
            // refreshed is set when reset publishes its final empty snapshot, so together with the
            // generation check a subscription from before a reset stays inactive.
            return !closed && !refreshed && generation == TdClient2.this.generation;
        }

        public ListSnapshot getSnapshot() {
            return snapshot;
        }

        private void deliverSnapshot(ListSnapshot snapshot) {
            publish(snapshot, false);
        }

        private void publish(ListSnapshot snapshot, boolean refreshed) {
            this.snapshot = snapshot;
            if (refreshed) this.refreshed = true;
            long version = ++this.version;
            scheduler.post(() -> deliverIfCurrent(version, snapshot));
        }

        private void deliverIfCurrent(long version, ListSnapshot snapshot) {
            if (closed || version != this.version) return;
            listener.onSnapshot(snapshot);
        }

        /**
         * Error code -1 is the no-progress pagination error from applyListResponse, which restarts
         * from the first page; any other error retries the mode that failed, and for MORE that
         * reuses the stored cursor.
         */
        private void refreshList() {
            if (!isActive()) return;

            ListState state = getOrCreateListState(key);
            TdApi.Error error = state.loadError;
            if (error != null && error.code == -1) {
                reloadList(state);
                return;
            }

            if (error != null) {
                startListLoad(state, state.loadMode);
                return;
            }

            // Without a list error, topics of this chat that failed individually are queued for
            // refetch before the list reloads.
            ArrayList<TopicKey> failedTopicKeys = new ArrayList<>();
            for (Map.Entry<TopicKey, TopicState> entry : topicCache.entrySet()) {
                if (entry.getKey().chatId == key.chatId && entry.getValue().error != null) {
                    failedTopicKeys.add(entry.getKey());
                }
            }
            for (TopicKey key : failedTopicKeys) addStaleTopic(key);

            reloadList(state);
        }

        private void loadIfNeeded() {
            if (!isActive()) return;

            ListState state = getOrCreateListState(key);
            loadListIfNeeded(state);
        }

        private void reloadIfActive() {
            if (!isActive()) return;

            ListState state = getOrCreateListState(key);
            reloadList(state);
        }

        private void updateQuery(String query) {
            if (!isActive()) return;
            // A query equal after trimming changes nothing; otherwise the subscription leaves its
            // list and joins the one for the new key, which loads it as needed.
            if (key.query.equals(trimQuery(query))) return;

            removeSubscription(this);
            key = new ListKey(key.chatId, trimQuery(query));
            addSubscription(this);
        }

        private void finishClose() {
            removeSubscription(this);
            trimLists();
        }

        private static ListKey getKey(ListSubscription subscription) {
            return subscription.key;
        }

        private static boolean isGlobal(ListSubscription subscription) {
            return subscription.global;
        }
    }

    /**
     * Sends any topic-related TDLib function and reports to callback; invalidate marks the topic
     * and the chat's lists stale on success, and exactTopicKey may be null when no single topic is
     * named.
     */
    public void sendTopicRequest(TdApi.Function<?> function, long chatId, TopicKey exactTopicKey, int constructorId, boolean invalidate, ResultCallback callback) {
        postToSchedulerNow(() -> sendRequest(invalidate, function, constructorId, exactTopicKey, chatId, callback));
    }

    private void sendRequest(boolean invalidate, TdApi.Function<?> function, int constructorId, TopicKey exactTopicKey, long chatId, ResultCallback callback) {
        long generation = this.generation;
        // Only non-invalidating GetForumTopic reads get a sequence and have their result cached;
        // any invalidating request keeps sequence 0 and a null topicRequest.
        TdApi.GetForumTopic topicRequest = !invalidate && function instanceof TdApi.GetForumTopic ? (TdApi.GetForumTopic) function : null;
        long sequence = topicRequest != null ? ++requestSeq : 0;
        RequestCallback callbackState =
                new RequestCallback(this, generation, constructorId, invalidate, exactTopicKey, chatId, topicRequest, sequence, callback);
        scheduler.request(function, object -> postRequestResponse(callbackState, object));
        // The timeout feeds the same onResponse, so whichever of answer and timeout runs first is
        // delivered.
        scheduler.postDelayed(LOAD_TIMEOUT_MS, () ->
                postRequestTimeout(callbackState));
    }

    private void postRequestResponse(RequestCallback callbackState, TdApi.Object object) {
        postToSchedulerNow(() -> callbackState.onResponse(object));
    }

    private void postRequestTimeout(RequestCallback callbackState) {
        postToSchedulerNow(() -> callbackState.onResponse(new TdApi.Error(408, "Forum operation timed out; refresh before retrying")));
    }

    public TdClient2(Scheduler scheduler) {
        // Defaults: 50 topics per page, 512 cached topics, 8 idle list states.
        this(scheduler, 50, 512, 8);
    }

    public TdClient2(Scheduler scheduler, int pageSize, int cacheLimit, int idleListLimit) {
        // pageSize must lie in 1..100 and cacheLimit be positive; idleListLimit 0 means idle lists
        // are removed at once.
        if (pageSize < 1 || pageSize > 100 || cacheLimit <= 0 || idleListLimit < 0) {
            Assertions.fail();
        }
        this.scheduler = scheduler;
        this.pageSize = pageSize;
        this.cacheLimit = cacheLimit;
        this.idleListLimit = idleListLimit;
    }

    /**
     * Bumping generation turns every queued task, response and delivery from before into a no-op.
     * Each list subscriber gets one final empty snapshot marked refreshed, which also makes it
     * inactive, and topic subscriptions are only flagged closed.
     */
    public synchronized void reset() {
        ++generation;
        refreshScheduled = false;
        topicCache.clear();
        staleTopics.clear();
        pendingLoads.clear();
        for (ListState state : listStates.values()) {
            ListSnapshot snapshot = buildListSnapshot(new ListState(state.key));
            for (ListSubscription listener : state.subscribers) {
                listener.publish(snapshot, true);
            }
        }

        listStates.clear();
        for (Set<TopicSubscription> listeners : subscriptions.values()) {
            for (TopicSubscription listener : listeners) listener.closed = true;
        }
        subscriptions.clear();
    }

    /**
     * Takes the lock; each call also refreshes the key's recency in the access-ordered cache.
     */
    public synchronized TdApi.ForumTopic getCachedTopic(TopicKey key) {
        TopicState state = topicCache.get(key);
        return state != null ? state.topic : null;
    }

    public synchronized ListSnapshot getListSnapshot(long chatId, String query) {
        ListKey key = new ListKey(chatId, trimQuery(query));
        ListState state = listStates.get(key);
        // An unknown list is read from a temporary empty state that is not stored, so reads never
        // create list states.
        if (state == null) state = new ListState(key);
        return buildListSnapshot(state);
    }

    public void refreshTopic(TopicKey key) {
        postToSchedulerNow(() -> refreshTopicAndSchedule(key));
    }

    public void refreshAllLists() {
        postToSchedulerNow(() -> refreshDirtyLists());
    }

    public void invalidateChat(long chatId) {
        postToSchedulerNow(() -> invalidateChatNow(chatId));
    }

    public void postTopicUpdate(TdApi.UpdateForumTopic update) {
        postToSchedulerNow(() -> applyTopicUpdate(update));
    }

    public void postTopicInfo(TdApi.ForumTopicInfo info) {
        postToSchedulerNow(() -> applyTopicInfoChange(info));
    }

    public void postMessageTopic(TdApi.Message message) {
        postToSchedulerNow(() -> handleMessageTopic(message));
    }

    public void postDeletedMessages(long chatId, long[] messageIds) {
        postToSchedulerNow(() ->
                removeDeletedMessages(messageIds, chatId));
    }

    public TopicSubscription subscribeTopic(TopicKey key, TopicListener listener) {
        TopicSubscription subscription = new TopicSubscription(key, listener);
        postToSchedulerNow(() -> registerTopicListener(subscription, key));
        return subscription;
    }

    public ListSubscription subscribeList(long chatId, String query, SnapshotListener listener) {
        if (chatId == 0L) {
            // Chat id 0 is rejected through Assertions.fail; null is returned if that call
            // returns.
            Assertions.fail();
            return null;
        }
        ListSubscription subscription = new ListSubscription(new ListKey(chatId, trimQuery(query)), listener, false);
        postToSchedulerNow(() ->
                attachIfActive(subscription));
        return subscription;
    }

    public ListSubscription subscribeGlobal(long chatId, SnapshotListener listener) {
        if (chatId == 0L) {
            Assertions.fail();
            return null;
        }
        ListSubscription subscription = new ListSubscription(new ListKey(chatId, ""), listener, true);
        // Global subscriptions attach after half the refresh delay, and only if still active then.
        scheduler.postDelayed(REFRESH_DELAY_MS / 2, () -> postAttach(subscription));
        return subscription;
    }

    private void attachIfActive(ListSubscription subscription) {
        if (subscription.isActive()) addSubscription(subscription);
    }

    private void postAttach(ListSubscription subscription) {
        postToSchedulerNow(() -> attachSubscriptionNow(subscription));
    }

    private void attachSubscriptionNow(ListSubscription subscription) {
        if (!subscription.isActive()) return;
        addSubscription(subscription);
    }

    private void postListResponse(ListState state, ListRequest request) {
        postToSchedulerNow(() -> clearListPending(state, request));
    }

    /**
     * Clears readyPending only if the list state is still registered and its last successful
     * request is the one whose timer fired.
     */
    private void clearListPending(ListState state, ListRequest request) {
        if (listStates.get(state.key) == state && state.requestGeneration == request.sequence) {
            state.readyPending = false;
        }
    }

    private void postTopicResponse(TopicKey key, PendingLoad load, TdApi.Object object) {
		postToSchedulerNow(() -> onTopicResponse(key, load, object));
    }

    private void onTopicResponse(TopicKey key, PendingLoad load, TdApi.Object object) {
		applyTopicResponse(key, load, object);
    }

    private void postListLoadResponse(ListState state, ListRequest request, TdApi.Object object) {
		postToSchedulerNow(() -> onListLoadResponse(state, request, object));
    }

    private void onListLoadResponse(ListState state, ListRequest request, TdApi.Object object) {
		applyListResponse(state, request, object);
    }

	private void postListLoadTimeout(ListState state, ListRequest request) {
        postToSchedulerNow(() -> onListLoadTimeout(state, request));
    }

    private void onListLoadTimeout(ListState state, ListRequest request) {
        applyListResponse(state, request, new TdApi.Error(408, "Forum topics request timed out"));
    }

    private void postTopicFailure(TopicKey key, PendingLoad load) {
        postToSchedulerNow(() -> onTopicTimeout(key, load));
    }

	private void onTopicTimeout(TopicKey key, PendingLoad load) {
        applyTopicResponse(key, load, new TdApi.Error(408, "Forum topic request timed out"));
	}

    /**
     * The generation is captured at post time, so a task queued before a reset never runs after
     * it; running under the lock serializes every mutation with the synchronized public methods.
     */
    void postToSchedulerNow(Runnable task) {
        long generation = this.generation;
        scheduler.execute(() -> runIfGeneration(generation, task));
  	}

    private void runIfGeneration(long generation, Runnable task) {
		synchronized (this) {
			if (generation != this.generation) return;
			task.run();
		}
    }

    private void invalidateChatNow(long chatId) {
        invalidateChatLists(chatId);
    }

    private void registerTopicListener(TopicSubscription subscription, TopicKey key) {
        // A subscription closed before this task ran is not added.
        if (subscription.closed) return;
        Set<TopicSubscription> listeners = subscriptions.get(key);
        if (listeners == null) {
            listeners = new LinkedHashSet<>();
            subscriptions.put(key, listeners);
        }
        listeners.add(subscription);
        TopicState state = topicCache.get(key);
        // A cached topic is published at once even when stale; a refetch is queued when the entry
        // is missing, failed, pending, or marked stale after its last applied data.
        if (state != null && state.topic != null) subscription.publishTopic(state.topic, null);
        if (state == null || state.topic == null || state.error != null || state.pendingRequest != 0L || state.staleVersion > state.appliedAt) {
            addStaleTopic(key);
        }
    }

    /**
     * Attaching a list listener recomputes membership, delivers the current snapshot, then decides
     * on loading. A non-global subscriber joining a truncated list that is loading more restarts
     * it with a refresh. With no active request, an unloaded list loads from the start, and a
     * loaded one reloads when dirty, when truncated and the subscriber is non-global, or when this
     * is the first subscriber unless it is global and readyPending is set.
     */
    private void addSubscription(ListSubscription listener) {
        ListState state = getOrCreateListState(listener.key);
        boolean attaching = state.subscribers.isEmpty();
        state.subscribers.add(listener);
        recomputeListMembership(state);
        listener.deliverSnapshot(buildListSnapshot(state));
        if (!ListSubscription.isGlobal(listener) && state.truncated
                && state.activeRequest != null && state.activeRequest.mode == LoadMode.MORE) {
            reloadList(state);
        } else if (state.activeRequest == null) {
            if (!state.loaded) startListLoad(state, LoadMode.INITIAL);
            else if (state.dirty || (!ListSubscription.isGlobal(listener) && state.truncated)
                    || (attaching && (!ListSubscription.isGlobal(listener) || !state.readyPending))) reloadList(state);
        }
        if (ListSubscription.isGlobal(listener) && state.anchorTopic != null) {
            addStaleTopic(state.anchorTopic);
        }
        // Topics of this chat with an unconfirmed operation that are now watched are queued again
        // for a confirming load.
        ArrayList<TopicKey> pendingOrphans = new ArrayList<>();
        for (Map.Entry<TopicKey, TopicState> entry : topicCache.entrySet()) {
            if (entry.getKey().chatId == listener.key.chatId
                    && entry.getValue().pendingRequest != 0
                    && isTopicSubscribed(entry.getKey())) pendingOrphans.add(entry.getKey());
        }
        for (TopicKey key : pendingOrphans) addStaleTopic(key);
        trimLists();
    }

    private void removeSubscription(ListSubscription listener) {
        ListState state = listStates.get(ListSubscription.getKey(listener));
        if (state == null) return;
        // When the last subscriber leaves, the in-flight request is dropped so its answer is
        // ignored, and the list is marked dirty if a request was running or the leaver was
        // non-global, so the next subscriber reloads it.
        if (state.subscribers.remove(listener) && state.subscribers.isEmpty()) {
            if (state.activeRequest != null || !ListSubscription.isGlobal(listener)) state.dirty = true;
            state.activeRequest = null;
        }
        if (recomputeListMembership(state)) notifySubscribers(state);
    }

    private void handleMessageTopic(TdApi.Message message) {
        TdApi.MessageTopic rawTopic = message.topicId;
        // Only non-scheduled messages in a forum topic matter.
        if (!(rawTopic instanceof TdApi.MessageTopicForum) || message.schedulingState != null) return;
        TopicKey key = new TopicKey(message.chatId, ((TdApi.MessageTopicForum) rawTopic).forumTopicId);
        boolean known = topicCache.containsKey(key) || subscriptions.containsKey(key);
        // A known topic is marked stale; if something watches it, the topic refetch is enough,
        // otherwise every list of the chat is invalidated.
        if (known) {
            markTopicStale(key);
            if (isTopicSubscribed(key)) return;
        }

        invalidateChatLists(message.chatId);
    }

    /**
     * Topics whose last message was deleted are refetched; if some deleted ids matched no cached
     * last message, the chat's lists are invalidated too. Example: 3 distinct ids deleted, 1
     * matched, so 1 < 3 and the lists reload.
     */
    private void removeDeletedMessages(long[] messageIds, long chatId) {
        HashSet<Long> deletedMessageIds = new HashSet<>();
        for (long messageId : messageIds) deletedMessageIds.add(messageId);

        ArrayList<TopicKey> matchedTopicKeys = new ArrayList<>();
        for (Map.Entry<TopicKey, TopicState> entry : topicCache.entrySet()) {
            TdApi.ForumTopic topic = entry.getValue().topic;
            if (entry.getKey().chatId != chatId || topic == null || topic.lastMessage == null) continue;
            if (deletedMessageIds.contains(topic.lastMessage.id)) matchedTopicKeys.add(entry.getKey());
        }
        for (TopicKey key : matchedTopicKeys) markTopicStale(key);
        if (matchedTopicKeys.size() < deletedMessageIds.size()) invalidateChatLists(chatId);
    }

    private void notifySubscribers(ListState state) {
        if (state.subscribers.isEmpty()) return;
        ListSnapshot snapshot = buildListSnapshot(state);
        for (ListSubscription listener : new ArrayList<>(state.subscribers)) {
            if (listener.isActive()) listener.deliverSnapshot(snapshot);
        }
    }

    /**
     * Only cached topics appear, so keys whose entry was evicted or deleted are skipped. A query
     * keeps topics whose name contains it, ignoring case. The reported error is the list error,
     * else the first per-topic error in insertion order.
     */
    private ListSnapshot buildListSnapshot(ListState state) {
        ArrayList<TdApi.ForumTopic> topics = new ArrayList<>();
        for (TopicKey key : state.topicKeys) {
            TdApi.ForumTopic topic = getCachedTopic(key);
            if (topic != null) topics.add(topic);
        }
        if (!state.key.query.isEmpty()) {
            Iterator<TdApi.ForumTopic> iterator = topics.iterator();
            while (iterator.hasNext()) {
                if (!containsIgnoreCase(iterator.next().info.name, state.key.query)) {
                    iterator.remove();
                }
            }
        }
        // Pinned topics first, pinned ones by their first-seen rank, then higher order first, then
        // lower topic id.
        Collections.sort(topics, (first, second) -> {
            int result = Boolean.compare(second.isPinned, first.isPinned);
            if (result == 0) result = Integer.compare(pinnedOrder(state, first), pinnedOrder(state, second));
            if (result == 0) result = Long.compare(second.order, first.order);
            if (result == 0) result = Integer.compare(first.info.forumTopicId, second.info.forumTopicId);
            return result;
        });
        TdApi.Error error = state.loadError != null
                ? state.loadError
                : state.errors.isEmpty() ? null : state.errors.values().iterator().next();
        ListRequest request = state.activeRequest;
        return new ListSnapshot(state.key, Collections.unmodifiableList(topics), state.totalCount,
                state.loaded, request != null && request.mode == LoadMode.INITIAL,
                request != null && request.mode == LoadMode.MORE,
                request != null && request.mode == LoadMode.REFRESH,
                state.exhausted, state.dirty, error, state.cursor);
    }

    private void startListLoad(ListState state, LoadMode mode) {
        // At most one page request per list: a call while one is active does nothing, which is why
        // reloadList clears activeRequest first. INITIAL and REFRESH start from an empty cursor,
        // MORE continues from state.cursor.
        if (state.activeRequest != null) return;
        Cursor cursor = mode == LoadMode.MORE ? state.cursor : new Cursor();
        ListRequest request = new ListRequest(++requestSeq, generation, cursor, mode);
        state.activeRequest = request;
        state.loadError = null;
        state.errors.clear();
        state.stale = false;
        state.loadMode = mode;
        // Subscribers are notified before sending so their snapshots show the loading flag and the
        // cleared errors.
        notifySubscribers(state);
        scheduler.request(new TdApi.GetForumTopics(state.key.chatId, state.key.query, cursor.date, cursor.messageId, cursor.topicId, pageSize),
                object -> postListLoadResponse(state, request, object));
        scheduler.postDelayed(LOAD_TIMEOUT_MS, () -> postListLoadTimeout(state, request));
    }

    private void applyListResponse(ListState state, ListRequest request, TdApi.Object object) {
        // Answers from an old generation or no longer the active request (timed out, superseded,
        // or dropped on unsubscribe) are ignored. Errors and malformed pages set loadError and
        // keep the current topics.
        if (request.generation != generation || state.activeRequest != request) return;
        state.activeRequest = null;
        if (object instanceof TdApi.Error) {
            state.loadError = (TdApi.Error) object;
            state.dirty = true;
            state.stale = false;
            notifySubscribers(state);
            if (!staleTopics.isEmpty()) scheduleStaleFlush();
            return;
        }

        TdApi.ForumTopics page = object instanceof TdApi.ForumTopics ? (TdApi.ForumTopics) object : null;

        // A page is invalid when missing, with negative offsets, or holding any topic that is
        // null, from another chat or with an id not above zero.
        boolean invalid = page == null || page.topics == null
                || page.nextOffsetDate < 0 || page.nextOffsetForumTopicId < 0;
        if (!invalid) {
            for (TdApi.ForumTopic topic : page.topics) {
                if (topic == null || topic.info == null
                        || topic.info.chatId != state.key.chatId
                        || topic.info.forumTopicId <= 0) {
                    invalid = true;
                    break;
                }
            }
        }
        if (invalid) {
            state.loadError = new TdApi.Error(502, "Invalid forum topics response");
            state.dirty = true;
            state.stale = false;
            notifySubscribers(state);
            if (!staleTopics.isEmpty()) scheduleStaleFlush();
            return;
        }
        LinkedHashSet<TopicKey> before = new LinkedHashSet<>(state.topicKeys);
        if (request.mode != LoadMode.MORE) {
            // Keep only topics changed locally after this request was sent.
			Iterator<TopicKey> iterator = state.topicKeys.iterator();
			while (iterator.hasNext()) {
				TopicState topicState = topicCache.get(iterator.next());
				// Example: request sequence 40; a member whose newest version field is 42 stays,
				// one at 38 is dropped unless this page returns it again.
				if (topicState == null || Math.max(Math.max(topicState.infoVersion, topicState.updateVersion),
						Math.max(topicState.staleVersion, topicState.appliedAt)) <= request.sequence) {
					iterator.remove();
				}
			}
            // A fresh start forgets seen cursors, the load-more streak, pin ranks and truncation.
            state.cursors.clear();
            state.loadMorePages = 0;
            state.pinOrder.clear();
            state.truncated = false;
        }
        for (TdApi.ForumTopic topic : page.topics) {
            TopicKey key = new TopicKey(topic.info.chatId, topic.info.forumTopicId);
            TdApi.ForumTopic beforeTopic = getCachedTopic(key);
            TdApi.ForumTopicInfo beforeInfo = beforeTopic != null ? beforeTopic.info : null;
            if (storeTopicResponse(key, topic, request.sequence)) {
                state.topicKeys.add(key);
                // Pinned topics get ranks in arrival order: with ranks A:0 and B:1, a newly seen
                // pinned C gets 2, and an already ranked topic keeps its rank.
                if (topic.isPinned && !state.pinOrder.containsKey(key)) {
                    int order = -1;
                    for (int value : state.pinOrder.values()) order = Math.max(order, value);
                    state.pinOrder.put(key, order + 1);
                }
                TdApi.ForumTopic afterTopic = getCachedTopic(key);
                // Changed info may change which filtered lists match, so the chat's other filtered
                // lists are marked dirty and stale.
                if (!sameTopicInfo(beforeInfo, afterTopic != null ? afterTopic.info : null)) {
                    invalidateOtherLists(key.chatId, state);
                }
            }
        }
        Cursor nextCursor = new Cursor(page.nextOffsetDate, page.nextOffsetMessageId, page.nextOffsetForumTopicId);
        // A negative total from the server becomes 0.
        state.totalCount = Math.max(0, page.totalCount);
		state.loaded = true;
        state.readyPending = true;
        state.requestGeneration = request.sequence;
        scheduler.postDelayed(LIST_METADATA_TIMEOUT_MS,
                () -> postListResponse(state, request));
        // The list counts as exhausted only on an empty page with an empty next cursor.
        state.exhausted = page.topics.length == 0 && nextCursor.isEmpty();
        state.loadMorePages = request.mode == LoadMode.MORE
                && page.topics.length != 0 && before.containsAll(state.topicKeys)
                ? state.loadMorePages + 1 : 0;
        // When not exhausted, no progress means an empty next cursor, the cursor just sent, one
        // already seen since the last fresh load, too many non-adding MORE pages, or an empty
        // page. The -1 code stops loadListIfNeeded and makes refreshList restart from scratch; the
        // page's topics stay stored.
        if (!state.exhausted && (nextCursor.isEmpty() || nextCursor.equals(request.cursor)
                || !state.cursors.add(nextCursor) || state.loadMorePages > MAX_LOAD_MORE_PAGES
                || page.topics.length == 0)) {
            state.loadError = new TdApi.Error(-1, "Forum topic pagination made no progress; refresh to retry");
        }
        // When the page returns no position, the previous cursor is kept.
        if (!nextCursor.isEmpty()) state.cursor = nextCursor;
        // Every list of the chat is re-narrowed and gets its dirty flag recomputed, since the new
        // topics may concern them too.
        for (ListState update : listStatesForChat(state.key.chatId)) {
            recomputeListMembership(update);
            updateListReadiness(update);
		}
        refreshChatLists(state.key.chatId);
        trimLists();
        if (hasPendingWork()) scheduleStaleFlush();
	}

    private void applyTopicResponse(TopicKey key, PendingLoad load, TdApi.Object object) {
        // Only the load currently registered for the key is accepted; an answer after its timeout,
        // or the timeout after its answer, is ignored.
        if (load.generation != generation || pendingLoads.get(key) != load) return;
        pendingLoads.remove(key);
        TopicState state = getOrCreateTopicState(key);
        long pendingRequest = state.pendingRequest;
        // The load was sent after the pending operation and may confirm it.
        boolean answersPending = pendingRequest != 0L && load.sequence > pendingRequest;
        TdApi.ForumTopic topic = object instanceof TdApi.ForumTopic ? (TdApi.ForumTopic) object : null;
        if (topic != null && topic.info != null && topic.info.chatId == key.chatId
                && topic.info.forumTopicId == key.forumTopicId) {
            // The pending mark clears only if this load was sent after the operation, after the
            // last applied data and after any deletion, and no newer local change disagrees with
            // the returned topic.
            if (answersPending && load.sequence >= Math.max(state.appliedAt, state.deletedAt)) {
                if (state.invalidVersion <= load.sequence
                        && (state.infoVersion <= load.sequence || sameTopicInfo(topic.info, state.lastInfo))
                        && (state.updateVersion <= load.sequence || isSameTopicUpdate(topic, state.lastUpdate))) {
                    state.pendingRequest = 0L;
                }
            }
            // A stored topic joins unfiltered lists with live subscribers, and filtered lists are
            // marked to re-filter.
            if (storeTopicResponse(key, topic, load.sequence)) {
                for (ListState list : listStates.values()) {
                    if (list.key.chatId == key.chatId && list.key.query.isEmpty() && hasLiveSubscriber(list)) {
                        list.topicKeys.add(key);
                    }
                }
                invalidateChatTopics(key.chatId);
            }
            if (state.pendingRequest == 0L && state.staleVersion <= load.sequence) {
                staleTopics.remove(key);
            }
            // While an operation is still unconfirmed and the topic is watched, it is queued to
            // load again.
            if (state.pendingRequest != 0L && isTopicSubscribed(key)) {
                addStaleTopic(key);
            }
        } else {
            // A non-topic or mismatched answer counts as a 502 error.
            TdApi.Error error = object instanceof TdApi.Error
                    ? (TdApi.Error) object : new TdApi.Error(502, "Invalid forum topic response");
            if (answersPending) state.pendingRequest = 0L;
            // The error is recorded only if this load answers a pending operation or is not older
            // than the stored data.
            if (answersPending || load.sequence >= state.appliedAt) {
                state.error = error;
                // A 404 with no newer local change means the topic is gone.
                boolean deleted = error.code == 404
                        && Math.max(Math.max(state.infoVersion, state.updateVersion), state.staleVersion) <= load.sequence;
                // Example: load 50 with infoVersion 45, updateVersion 0 and staleVersion 48 gives
                // max 48 ≤ 50, so a 404 deletes; a staleVersion of 52 would keep the topic.
                if (deleted) {
                    state.topic = null;
                    state.appliedAt = load.sequence;
                    // deletedAt takes a fresh sequence, so storeTopicResponse refuses any answer
                    // sent before the deletion, including list pages in flight.
                    state.deletedAt = ++requestSeq;
                    for (ListState list : listStates.values()) {
                        list.topicKeys.remove(key);
                        list.pinOrder.remove(key);
                        if (key.equals(list.anchorTopic)) {
                            clearListTopic(list, null);
                        }
                    }
                }
                // After a deletion the topic's per-list errors are cleared; otherwise the error is
                // attached to unfiltered lists and to filtered lists containing the topic.
                for (ListState list : listStatesForChat(key.chatId)) {
                    if (deleted) {
                        list.errors.remove(key);
                        continue;
                    }
                    if (!list.key.query.isEmpty() && !list.topicKeys.contains(key)) continue;
                    list.errors.put(key, error);
                }
                notifyTopicListeners(key, state);
            }
            // By precedence this reads: (nothing pending and no newer stale mark) or unwatched
            // drops the key from the queue; anything else queues it again.
            if (state.pendingRequest == 0L && state.staleVersion <= Math.max(load.sequence, state.appliedAt)
                    || !isTopicSubscribed(key)) {
                staleTopics.remove(key);
            } else {
                addStaleTopic(key);
            }
        }
        for (ListState list : listStatesForChat(key.chatId)) {
            updateListReadiness(list);
        }
        for (ListState list : listStatesForChat(key.chatId)) {
            recomputeListMembership(list);
        }
        refreshChatLists(key.chatId);
        trimLists();
        if (hasPendingWork()) scheduleStaleFlush();
    }

    /**
     * Writes a server topic into the cache unless newer knowledge exists, returning whether the
     * topic is present afterwards. A sequence older than the deletion returns false; one older
     * than the stored data keeps the stored topic and returns whether it exists.
     */
    boolean storeTopicResponse(TopicKey key, TdApi.ForumTopic topic, long sequence) {
        TopicState state = getOrCreateTopicState(key);
        if (state.deletedAt > sequence) return false;
        if (state.appliedAt > sequence) return state.topic != null;
        TdApi.ForumTopic incoming = withTopicInfo(topic, topic.info);
        // Local info and update changes newer than the sequence are laid over the incoming copy;
        // for example sequence 30 with infoVersion 35 stores lastInfo instead of the answer's
        // info.
        if (state.infoVersion > sequence) incoming = withTopicInfo(incoming, state.lastInfo);
        state.topic = state.updateVersion > sequence
                ? mergeTopicUpdate(incoming, state.lastUpdate) : incoming;
        state.error = null;
        for (ListState listState : listStatesForChat(key.chatId)) {
            listState.errors.remove(key);
            // If the topic was a list's anchor, it becomes a regular member and the anchor is
            // cleared.
            if (key.equals(listState.anchorTopic)) {
                listState.topicKeys.add(key);
                clearListTopic(listState, null);
            }
        }
        state.appliedAt = sequence;
        // The stale mark is settled only when nothing is pending and every newer local change
        // already matches this answer.
        if (state.pendingRequest == 0L
                && state.invalidVersion <= sequence
                && (state.infoVersion <= sequence || sameTopicInfo(topic.info, state.lastInfo))
                && (state.updateVersion <= sequence || isSameTopicUpdate(topic, state.lastUpdate))) {
            state.staleVersion = Math.min(state.staleVersion, sequence);
            staleTopics.remove(key);
        }
        notifyTopicListeners(key, state);
        // Otherwise a watched topic is queued for another load.
        if ((state.pendingRequest != 0L || state.staleVersion > sequence) && isTopicSubscribed(key)) {
            addStaleTopic(key);
        }
        return true;
	}

    private ListState getOrCreateListState(ListKey key) {
        ListState state = listStates.get(key);
        if (state == null) {
            state = new ListState(key);
			listStates.put(key, state);
		}
        return state;
    }

    private void loadListIfNeeded(ListState state) {
		// Loads the next page only when idle, not exhausted and free of errors; after an error
		// only a refresh or reload continues.
		if (state.activeRequest != null || state.exhausted || state.loadError != null) return;
        startListLoad(state, state.loaded ? LoadMode.MORE : LoadMode.INITIAL);
	}

    private void reloadList(ListState state) {
        // Drops any active request so its answer is ignored, then restarts from the first page.
        state.activeRequest = null;
        startListLoad(state, state.loaded ? LoadMode.REFRESH : LoadMode.INITIAL);
	}

    void refreshChatLists(long chatId) {
        for (ListState state : listStatesForChat(chatId)) {
            notifySubscribers(state);
        }
    }

    List<ListState> listStatesForChat(long chatId) {
        List<ListState> result = new ArrayList<>();
        for (ListState state : listStates.values()) {
            if (state.key.chatId == chatId) result.add(state);
        }
        return result;
    }

    void markTopicStale(TopicKey key) {
        bumpTopicVersion(key, true);
    }

    private void bumpTopicVersion(TopicKey key, boolean invalidate) {
        // Topics neither cached nor watched are ignored.
        if (!topicCache.containsKey(key) && !isTopicSubscribed(key)) return;
        TopicState state = getOrCreateTopicState(key);
        // When invalidating, invalidVersion and staleVersion share one new sequence; otherwise
        // only staleVersion moves.
        state.staleVersion = invalidate ? state.invalidVersion = ++requestSeq : ++requestSeq;
        for (ListState listState : listStates.values()) {
            if (listState.key.chatId != key.chatId) continue;
            // Lists of the chat become dirty; subscribers are notified when a list turns dirty and
            // always for non-invalidating bumps, which come from an applied update or info change.
            boolean changed = !listState.dirty || !invalidate;
            listState.dirty = true;
            if (changed) notifySubscribers(listState);
        }
        if (isTopicSubscribed(key)) addStaleTopic(key);
    }

    /**
     * Unlike bumpTopicVersion, this sets stale so the next flush reloads the lists, and it always
     * schedules that flush.
     */
    void invalidateChatLists(long chatId) {
        for (ListState state : listStates.values()) {
            if (state.key.chatId != chatId) continue;
            boolean changed = !state.dirty;
            state.dirty = true;
            state.stale = true;
            if (changed) notifySubscribers(state);
        }
        scheduleStaleFlush();
    }

    void invalidateChatTopics(long chatId) {
        invalidateOtherLists(chatId, null);
    }

    /**
     * Only filtered lists are touched, since their membership depends on topic names; they are not
     * notified here.
     */
    private void invalidateOtherLists(long chatId, ListState except) {
        for (ListState entry : listStates.values()) {
            if (entry != except && entry.key.chatId == chatId && !entry.key.query.isEmpty()) {
				entry.dirty = true;
                entry.stale = true;
			}
		}
	}

    private void addStaleTopic(TopicKey key) {
        staleTopics.add(key);
        scheduleStaleFlush();
    }

    /**
     * A topic is watched when it has an open direct listener or an active list subscriber sees it:
     * unfiltered lists count for non-global subscribers, filtered lists only when they contain the
     * key, and global subscribers only when the key is a member or the list's anchor.
     */
    boolean isTopicSubscribed(TopicKey key) {
        Set<TopicSubscription> listeners = subscriptions.get(key);
        if (listeners != null) {
            for (TopicSubscription listener : listeners) {
                if (!listener.closed) return true;
            }
        }
        for (ListState state : listStates.values()) {
            if (state.key.chatId != key.chatId || (!state.key.query.isEmpty()
                    && !state.topicKeys.contains(key))) continue;
            for (ListSubscription listener : state.subscribers) {
                if (listener.isActive() && (!ListSubscription.isGlobal(listener)
                        || state.topicKeys.contains(key) || key.equals(state.anchorTopic))) return true;
            }
        }
        return false;
    }

	void scheduleStaleFlush() {
        if (refreshScheduled) return;
		refreshScheduled = true;
		long generation = this.generation;
        scheduler.postDelayed(REFRESH_DELAY_MS, () ->
                postFlush(generation));
	}

    private void postFlush(long generation) {
		postToSchedulerNow(() -> flushStale(generation));
    }

    private void flushStale(long generation) {
        // Guards against a flush queued before a reset; the flag clears first so work done here
        // can schedule the next flush.
        if (generation != this.generation) return;
        refreshScheduled = false;
        for (ListState state : new ArrayList<>(listStates.values())) {
            if (state.stale && state.activeRequest == null && hasLiveSubscriber(state)) reloadList(state);
        }
        flushStaleTopics();
    }

    /**
     * Walks stale keys in insertion order while fewer than four loads are in flight. Unwatched
     * keys and fresh ones are dropped, keys with a load in flight stay queued, and the chosen
     * requests are sent after the walk.
     */
    private void flushStaleTopics() {
        Iterator<TopicKey> iterator = staleTopics.iterator();
        LinkedHashMap<TopicKey, PendingLoad> starts = new LinkedHashMap<>();
        while (iterator.hasNext() && pendingLoads.size() < MAX_IN_FLIGHT_TOPIC_LOADS) {
			TopicKey key = iterator.next();
            if (!isTopicSubscribed(key)) {
                iterator.remove();
                continue;
            }
			if (pendingLoads.containsKey(key)) continue;
			TopicState state = topicCache.get(key);
            if (state != null && state.topic != null && state.error == null && state.pendingRequest == 0L
                    && state.staleVersion <= state.appliedAt) {
				iterator.remove();
				continue;
			}
            // By precedence this covers no entry at all, or an entry without a topic and without a
            // pending operation.
            if (state == null || state.topic == null && state.pendingRequest == 0L) {
                // An unfiltered list load in flight may still bring this topic.
                boolean pending = false;
                for (ListState list : listStates.values()) {
                    if (list.key.chatId == key.chatId && list.key.query.isEmpty()
                            && list.activeRequest != null) {
                        pending = true;
                        break;
                    }
                }
                if (pending) continue;
            }
            iterator.remove();
            // Each load takes a new sequence, so later local changes compare as newer than its
            // answer.
            PendingLoad load = new PendingLoad(++requestSeq, generation);
            pendingLoads.put(key, load);
            starts.put(key, load);
        }
        for (Map.Entry<TopicKey, PendingLoad> entry : starts.entrySet()) {
            TopicKey key = entry.getKey();
            PendingLoad load = entry.getValue();
            scheduler.request(new TdApi.GetForumTopic(key.chatId, key.forumTopicId),
                    object -> postTopicResponse(key, load, object));
            scheduler.postDelayed(LOAD_TIMEOUT_MS, () -> postTopicFailure(key, load));
        }
    }

    private void notifyTopicListeners(TopicKey key, TopicState state) {
        Set<TopicSubscription> listeners = subscriptions.get(key);
        if (listeners == null) return;
        for (TopicSubscription listener : new ArrayList<>(listeners)) {
            listener.publishTopic(state.topic, state.error);
        }
    }

    private void refreshTopicAndSchedule(TopicKey key) {
        // Starts the topic load immediately instead of waiting for the debounced flush.
        markTopicStale(key);
        flushStaleTopics();
    }

    /**
     * Reloads dirty lists that have live subscribers and no active request, then queues global
     * lists' anchors and every directly watched topic that is missing, failed, pending or stale.
     */
    private void refreshDirtyLists() {
        ArrayList<ListState> refreshedLists = new ArrayList<>();
        for (ListState state : new ArrayList<>(listStates.values())) {
            if (state.dirty && state.activeRequest == null && hasLiveSubscriber(state)) refreshedLists.add(state);
        }
        for (ListState state : refreshedLists) reloadList(state);

        ArrayList<TopicKey> anchors = new ArrayList<>();
        for (ListState state : listStates.values()) {
            if (hasGlobalSubscriber(state) && state.anchorTopic != null) anchors.add(state.anchorTopic);
        }
        for (TopicKey key : anchors) addStaleTopic(key);

        ArrayList<TopicKey> refreshedTopics = new ArrayList<>();
        for (TopicKey key : subscriptions.keySet()) {
            TopicState state = topicCache.get(key);
			if (state == null || state.error != null || state.pendingRequest != 0L
                    || state.staleVersion > state.appliedAt) refreshedTopics.add(key);
        }
        for (TopicKey key : refreshedTopics) addStaleTopic(key);
    }

    private void applyTopicUpdate(TdApi.UpdateForumTopic update) {
        TopicKey key = new TopicKey(update.chatId, update.forumTopicId);
        TdApi.DraftMessage draft = update.draftMessage;

        // For unfiltered lists, an anchor is cleared once the topic is cached or its draft text is
        // gone; an uncached topic with draft text becomes a global list's anchor if its draft date
        // is at least the current anchor's, e.g. date 120 replaces an anchor at 100.
        for (ListState state : listStates.values()) {
            if (state.key.chatId != key.chatId || !state.key.query.isEmpty()) continue;
            if (key.equals(state.anchorTopic) && (!ForumTopicUtils.hasDraftText(draft)
                    || getCachedTopic(key) != null)) {
                clearListTopic(state, null);
            }
            if (!hasGlobalSubscriber(state) || getCachedTopic(key) != null || draft == null
                    || !ForumTopicUtils.hasDraftText(draft)) continue;
            if (key.equals(state.anchorTopic) || draft.date >= state.anchorIndex) {
                setListTopic(state, key, draft.date);
            }
        }

        if (!topicCache.containsKey(key) && !isTopicSubscribed(key)) return;
        // An update that matches the cached topic returns before taking a version.
        if (isSameTopicUpdate(getCachedTopic(key), update)) return;
        TopicState state = getOrCreateTopicState(key);
        TdApi.ForumTopic previous = state.topic;
        boolean pinChanged = previous != null && previous.isPinned != update.isPinned;
        state.updateVersion = ++requestSeq;
        state.lastUpdate = update;
		// Without a cached topic the update is only remembered and is merged when a later answer
		// is stored.
		if (previous != null) {
            state.topic = mergeTopicUpdate(previous, update);
		}
		// A topic gaining draft text joins unfiltered global lists of its chat, subject to
		// narrowing.
		if (ForumTopicUtils.hasDraftText(update.draftMessage) && state.topic != null) {
            ArrayList<ListState> targets = new ArrayList<>();
            for (ListState list : listStates.values()) {
                if (list.key.chatId == key.chatId && list.key.query.isEmpty() && hasGlobalSubscriber(list)) {
                    targets.add(list);
                }
            }
            for (ListState list : targets) {
				list.topicKeys.add(key);
                recomputeListMembership(list);
			}
        }
        notifyTopicListeners(key, state);
        bumpTopicVersion(key, false);
        // A pin change affects ordering, so the chat's lists are invalidated and reloaded.
        if (pinChanged) invalidateChatLists(key.chatId);
        trimLists();
	}

    /**
     * Keeps info, lastMessage, order and unreadCount from the topic and takes every other field
     * from the update.
     */
    private static TdApi.ForumTopic mergeTopicUpdate(TdApi.ForumTopic topic, TdApi.UpdateForumTopic update) {
        return new TdApi.ForumTopic(topic.info, topic.lastMessage, topic.order, update.isPinned, topic.unreadCount,
                update.lastReadInboxMessageId, update.lastReadOutboxMessageId, update.unreadMentionCount,
                update.unreadReactionCount, update.unreadPollVoteCount, update.notificationSettings, update.draftMessage);
    }

    /**
     * Compares against the cached topic's info, else the last remembered info, and returns when
     * unchanged. Filtered lists are marked to re-filter even for untracked topics.
     */
    private void applyTopicInfoChange(TdApi.ForumTopicInfo info) {
        TopicKey key = new TopicKey(info.chatId, info.forumTopicId);
        TdApi.ForumTopicInfo before = null;
        TopicState cached = topicCache.get(key);
        if (cached != null && cached.topic != null) before = cached.topic.info;
        if (before == null) {
            TopicState state = topicCache.get(key);
            before = state != null ? state.lastInfo : null;
        }
        if (sameTopicInfo(before, info)) return;

        invalidateChatTopics(info.chatId);
        if (!topicCache.containsKey(key) && !isTopicSubscribed(key)) {
            scheduleStaleFlush();
            return;
        }
        TopicState state = getOrCreateTopicState(key);
        state.infoVersion = ++requestSeq;
        state.lastInfo = info;
        if (state.topic != null) state.topic = withTopicInfo(state.topic, info);
        state.staleVersion = requestSeq;
        notifyTopicListeners(key, state);
        bumpTopicVersion(key, false);
    }

    private static TdApi.ForumTopic withTopicInfo(TdApi.ForumTopic topic, TdApi.ForumTopicInfo info) {
        return new TdApi.ForumTopic(info, topic.lastMessage, topic.order, topic.isPinned, topic.unreadCount,
                topic.lastReadInboxMessageId, topic.lastReadOutboxMessageId, topic.unreadMentionCount,
                topic.unreadReactionCount, topic.unreadPollVoteCount, topic.notificationSettings,
                topic.draftMessage);
    }

    TopicState getOrCreateTopicState(TopicKey key) {
        TopicState state = topicCache.get(key);
        if (state == null) {
            state = new TopicState();
            topicCache.put(key, state);
        }
        return state;
    }

    /**
     * First drops the least recently accessed idle lists beyond idleListLimit. If the cache is
     * still too big, further idle lists are dropped one at a time with a trim after each, because
     * list membership protects topics from eviction.
     */
    void trimLists() {
        List<ListState> idle = idleLists();
        int removeIdle = Math.max(0, idle.size() - idleListLimit);
        for (int i = 0; i < removeIdle; i++) listStates.remove(idle.get(i).key);
        if (topicCache.size() <= cacheLimit) return;

        for (ListState state : idleLists()) {
            listStates.remove(state.key);
            trimCache();
            if (topicCache.size() <= cacheLimit) return;
        }
        trimCache();
    }

    private List<ListState> idleLists() {
        List<ListState> result = new ArrayList<>();
        for (ListState state : listStates.values()) {
            if (state.subscribers.isEmpty()) result.add(state);
        }
        return result;
    }

    /**
     * Evicts least recently accessed topics until within cacheLimit, skipping list members and
     * anchors, topics with a load in flight or a listener set, and deleted topics while a list
     * request sent before the deletion is active, whose page could otherwise restore them. The
     * cache may stay above the limit when every remaining entry is skipped.
     */
    private void trimCache() {
        Set<TopicKey> protectedKeys = new HashSet<>();
        for (ListState state : listStates.values()) protectedKeys.addAll(state.topicKeys);
        for (ListState state : listStates.values()) {
            if (state.anchorTopic != null) protectedKeys.add(state.anchorTopic);
        }
        Iterator<Map.Entry<TopicKey, TopicState>> iterator = topicCache.entrySet().iterator();
        while (topicCache.size() > cacheLimit && iterator.hasNext()) {
            Map.Entry<TopicKey, TopicState> entry = iterator.next();
            TopicKey key = entry.getKey();
            TopicState state = entry.getValue();
            boolean deletedRequestInFlight = false;
            if (state.deletedAt != 0L) {
                for (ListState list : listStates.values()) {
                    if (list.activeRequest != null
                            && list.activeRequest.sequence < state.deletedAt) {
                        deletedRequestInFlight = true;
                        break;
                    }
                }
            }
            if (protectedKeys.contains(key) || pendingLoads.containsKey(key)
                    || subscriptions.containsKey(key) || deletedRequestInFlight) continue;
            iterator.remove();
        }
    }

    /**
     * dirty is recomputed from scratch: true while not loaded, stale or with errors, when a member
     * topic failed, is pending or marked stale after its data, or when a stale or loading topic
     * belongs to the list (any topic of the chat for an unfiltered list).
     */
    void updateListReadiness(ListState state) {
        boolean dirty = !state.loaded || state.stale || state.loadError != null || !state.errors.isEmpty();
        if (!dirty) {
            for (TopicKey key : state.topicKeys) {
                TopicState topicState = topicCache.get(key);
                if (topicState != null && (topicState.error != null || topicState.pendingRequest != 0L
                        || topicState.staleVersion > topicState.appliedAt)) {
                    dirty = true;
                    break;
                }
            }
        }
        if (!dirty) {
            for (TopicKey key : staleTopics) {
                if (listContainsTopic(state, key)) {
                    dirty = true;
                    break;
                }
            }
        }
        if (!dirty) {
            for (TopicKey key : pendingLoads.keySet()) {
                if (listContainsTopic(state, key)) {
                    dirty = true;
                    break;
                }
            }
        }
        state.dirty = dirty;
    }

    /**
     * Tells callers whether a flush is still needed: queued topics or stale lists that have
     * subscribers.
     */
    boolean hasPendingWork() {
        if (!staleTopics.isEmpty()) return true;
        for (ListState state : listStates.values()) {
            if (state.stale && !state.subscribers.isEmpty()) return true;
        }
        return false;
    }

    /**
     * Only lists whose subscribers are all global are narrowed: members become the topic from
     * ForumTopicUtils.pickPrimaryTopic plus the first topics in topicOrder, up to 16 keys, and
     * uncached keys are dropped. Returns whether membership shrank.
     */
    boolean recomputeListMembership(ListState state) {
        if (state.subscribers.isEmpty()) return false;
        for (ListSubscription listener : state.subscribers) {
            if (!ListSubscription.isGlobal(listener)) return false;
        }
        ArrayList<TdApi.ForumTopic> cached = new ArrayList<>();
        for (TopicKey key : state.topicKeys) {
            TdApi.ForumTopic topic = getCachedTopic(key);
            if (topic != null) cached.add(topic);
        }
        LinkedHashSet<TopicKey> interesting = new LinkedHashSet<>();
        TdApi.ForumTopic primary = ForumTopicUtils.pickPrimaryTopic(state.key.chatId, cached);
        if (primary != null) {
            interesting.add(new TopicKey(primary.info.chatId, primary.info.forumTopicId));
		}
        Collections.sort(cached, ForumTopicUtils.topicOrder);
        for (TdApi.ForumTopic topic : cached) {
            if (interesting.size() >= 16) break;
            interesting.add(new TopicKey(topic.info.chatId, topic.info.forumTopicId));
        }
        // Example: 20 members give 16 kept keys, so truncated becomes true and stays set until a
        // non-MORE load clears it.
        if (interesting.size() < state.topicKeys.size()) state.truncated = true;
        boolean changed = state.topicKeys.retainAll(interesting);
		state.pinOrder.keySet().retainAll(interesting);
        return changed;
    }

    private void clearListTopic(ListState state, TopicKey key) {
        setListTopic(state, key, 0);
    }

    /**
     * anchorIndex holds the anchor's draft date; a replaced anchor leaves the stale queue unless
     * something still watches it.
     */
    private void setListTopic(ListState state, TopicKey key, int anchorIndex) {
        TopicKey previous = state.anchorTopic;
        state.anchorTopic = key;
        state.anchorIndex = key == null ? 0 : anchorIndex;
        if (previous != null && !previous.equals(key) && !isTopicSubscribed(previous)) {
            staleTopics.remove(previous);
        }
    }

	/**
	 * Compares field by field: name with equals, icon by color and custom emoji id, creator
	 * through TdEquality.
	 */
	static boolean sameTopicInfo(TdApi.ForumTopicInfo a, TdApi.ForumTopicInfo b) {
        if (a == b) return true;
        if (a == null || b == null || a.chatId != b.chatId || a.forumTopicId != b.forumTopicId
                || a.name != b.name && (a.name == null || !a.name.equals(b.name))
                || (a.icon != b.icon && (a.icon == null || b.icon == null
                || a.icon.color != b.icon.color
                || a.icon.customEmojiId != b.icon.customEmojiId))
                || a.creationDate != b.creationDate || !TdEquality.isSameCreator(a.creatorId, b.creatorId)
                || a.isGeneral != b.isGeneral || a.isOutgoing != b.isOutgoing
                || a.isClosed != b.isClosed || a.isHidden != b.isHidden
                || a.isNameImplicit != b.isNameImplicit) return false;
        return true;
    }

    /**
     * Compares only fields an UpdateForumTopic carries, so info, last message, order and unread
     * count are ignored.
     */
    private static boolean isSameTopicUpdate(TdApi.ForumTopic topic, TdApi.UpdateForumTopic update) {
        if (topic == null || update == null || topic.isPinned != update.isPinned
                || topic.lastReadInboxMessageId != update.lastReadInboxMessageId
                || topic.lastReadOutboxMessageId != update.lastReadOutboxMessageId
                || topic.unreadMentionCount != update.unreadMentionCount
                || topic.unreadReactionCount != update.unreadReactionCount
                || topic.unreadPollVoteCount != update.unreadPollVoteCount
                || !isSameNotificationSettings(topic.notificationSettings, update.notificationSettings)
                || !isSameDraft(topic.draftMessage, update.draftMessage)) return false;
        return true;
    }

    private static boolean isSameNotificationSettings(TdApi.ChatNotificationSettings a,
                                                      TdApi.ChatNotificationSettings b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        return a.useDefaultMuteFor == b.useDefaultMuteFor && a.muteFor == b.muteFor
                && a.useDefaultSound == b.useDefaultSound && a.soundId == b.soundId
                && a.useDefaultShowPreview == b.useDefaultShowPreview && a.showPreview == b.showPreview
                && a.useDefaultMuteStories == b.useDefaultMuteStories && a.muteStories == b.muteStories
                && a.useDefaultStorySound == b.useDefaultStorySound && a.storySoundId == b.storySoundId
                && a.useDefaultShowStoryPoster == b.useDefaultShowStoryPoster && a.showStoryPoster == b.showStoryPoster
                && a.useDefaultDisablePinnedMessageNotifications == b.useDefaultDisablePinnedMessageNotifications
                && a.disablePinnedMessageNotifications == b.disablePinnedMessageNotifications
                && a.useDefaultDisableMentionNotifications == b.useDefaultDisableMentionNotifications
                && a.disableMentionNotifications == b.disableMentionNotifications;
    }

	private static boolean isSameDraft(TdApi.DraftMessage a, TdApi.DraftMessage b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        return a.date == b.date && a.effectId == b.effectId
                && TdEquality.isSameReplyTo(a.replyTo, b.replyTo)
                && TdEquality.isSameContent(a.content, b.content)
                && a.suggestedPostInfo == b.suggestedPostInfo;
    }

	static boolean hasLiveSubscriber(ListState state) {
        for (ListSubscription listener : state.subscribers) {
            if (listener.isActive()) return true;
        }
        return false;
    }

    private static boolean hasGlobalSubscriber(ListState state) {
        for (ListSubscription listener : state.subscribers) {
            if (ListSubscription.isGlobal(listener) && listener.isActive()) return true;
        }
        return false;
    }

    private static int pinnedOrder(ListState state, TdApi.ForumTopic topic) {
        // Unpinned topics and pinned ones without a rank sort after ranked ones.
        if (!topic.isPinned) return Integer.MAX_VALUE;
        Integer order = state.pinOrder.get(new TopicKey(
                topic.info.chatId, topic.info.forumTopicId));
        return order != null ? order : Integer.MAX_VALUE;
    }

    private static boolean containsIgnoreCase(String value, String query) {
        // Case-insensitive substring search; a query longer than the value matches nothing.
        for (int i = 0; i <= value.length() - query.length(); i++) {
            if (value.regionMatches(true, i, query, 0, query.length())) return true;
        }
        return false;
    }

	/**
	 * Strips leading and trailing characters Java treats as whitespace or Unicode space, which
	 * also covers no-break spaces that String.trim keeps.
	 */
	private static String trimQuery(String value) {
		int start = 0;
		int end = value.length();
		while (start < end && isBlankChar(value.charAt(start))) start++;
		while (end > start && isBlankChar(value.charAt(end - 1))) end--;
		return value.substring(start, end);
	}

	private static boolean isBlankChar(char value) {
        return Character.isWhitespace(value) || Character.isSpaceChar(value);
    }

	/**
	 * Unfiltered lists contain every topic of their chat; filtered ones only their members.
	 */
	private static boolean listContainsTopic(ListState state, TopicKey key) {
		return state.key.chatId == key.chatId
                && (state.key.query.isEmpty() || state.topicKeys.contains(key));
	}

    public interface ResultCallback { void onResult(TdApi.Object result, TdApi.Error error); }

    /**
     * post and postDelayed queue tasks, execute runs the lock-wrapped tasks from
     * postToSchedulerNow, and request sends a TDLib function with its result handler.
     */
    public interface Scheduler {
        void post(Runnable task);

        void postDelayed(long delayMillis, Runnable task);

        void execute(Runnable task);

        void request(TdApi.Function<?> query, Client.ResultHandler handler);
    }

}
