/*
 * Sends forum-topic requests through TdClient2 and runs bulk topic actions for one chat. Each
 * single-topic method builds a TdApi request and passes it to sendRequestWithFlag, whose callback
 * receives the raw result and error. startBatch creates an ActionBatch that validates its input
 * and checks the sender's membership and, for mute actions, the effective mute state. It then
 * preflights every topic and, only when all pass, applies the action topic by topic with fresh
 * checks before each. Every step is an asynchronous callback that chains to the next, and
 * activeBatch keeps a second batch from starting until the first finishes or is cancelled.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.drinkless.tdlib.TdApi;

public final class ForumTopicActions {

  /**
   * Receives a request's outcome, with error null on success; most methods below take it as a raw
   * type, so their callers cast the result themselves.
   */
  public interface RequestCallback<T extends TdApi.Object> {
    void onResult(T object, @Nullable TdApi.Error error);
  }

  /**
   * Continuation for batch checks: null lets the chain go on, and a non-null error stops it.
   */
  public interface ErrorCallback {
    void onError(@Nullable TdApi.Error error);
  }

  /**
   * One topic chosen for a batch; ignoreMissing lets a DELETE preflight treat a 404 for this topic
   * as already gone, and lets a topic that needs no change pass preflight.
   */
  public static final class TopicTarget {
    public final int topicId;
    @Nullable public final String name;
    public final boolean ignoreMissing;

    public TopicTarget (int topicId, @Nullable String name) {
      this(topicId, name, false);
    }

    public TopicTarget (int topicId, @Nullable String name, boolean ignoreMissing) {
      this.topicId = topicId;
      this.name = name;
      this.ignoreMissing = ignoreMissing;
    }
  }

  /**
   * Outcome for one target: a null error is success, and retryable marks an error that
   * onActionResult judged transient, which isFailed then excludes.
   */
  public static final class TopicResult {
    public final TopicTarget target;
    @Nullable public final TdApi.Error error;
    public final boolean retryable;

    public TopicResult (TopicTarget target, @Nullable TdApi.Error error) {
      this(target, error, false);
    }

    public TopicResult (TopicTarget target, @Nullable TdApi.Error error, boolean retryable) {
      this.target = target;
      this.error = error;
      this.retryable = retryable;
    }

    public boolean isSuccess () {
      return error == null;
    }

    public boolean isFailed () {
      return error != null && !retryable;
    }
  }

  public static final class BatchResult {
    public final TopicActionRules.TopicAction action;
    public final List<TopicResult> results;

    public BatchResult (TopicActionRules.TopicAction action, List<TopicResult> results) {
      this.action = action;
      this.results = new ArrayList<>(results);
    }

    public List<TopicTarget> getSucceededTopics () {
      List<TopicTarget> failed = new ArrayList<>();
      for (TopicResult result : results) {
        if (result.isFailed()) {
          TopicTarget target = result.target;
          failed.add(new TopicTarget(target.topicId, target.name, true));
        }
      }
      return failed;
    }
  }

  /**
   * onProgress runs with (0, total) once validation passes and again after each result added by
   * recordResult; onFinished runs at most once and never after cancel.
   */
  public interface BatchListener {
    void onProgress (int done, int total);
    void onFinished (BatchResult result);
  }

  private final TdClient2 client;
  /**
   * The running batch; startBatch refuses another while it is set, and the batch clears it on
   * finish or cancel.
   */
  @Nullable private ActionBatch activeBatch;

  public ForumTopicActions (TdClient2 client) {
    this.client = client;
  }

  public void createForumTopic (long chatId, String name, boolean isIconColorSet, TdApi.ForumTopicIcon customIcon, RequestCallback callback) {
    sendRequest(new TdApi.CreateForumTopic(chatId, name, isIconColorSet, customIcon), chatId, null, -1951851836, callback);
  }

  public void deleteForumTopic (ForumTopicId topicId, RequestCallback callback) {
    sendRequest(new TdApi.DeleteForumTopic(topicId.chatId, topicId.forumTopicId), topicId.chatId, topicId, -722616727, callback);
  }

  public void editForumTopic (ForumTopicId topicId, String name, boolean editIconCustomEmoji, long iconCustomEmojiId, RequestCallback callback) {
    sendRequest(new TdApi.EditForumTopic(topicId.chatId, topicId.forumTopicId, name, editIconCustomEmoji, iconCustomEmojiId), topicId.chatId, topicId, -722616727, callback);
  }

  public void getForumTopicLink (ForumTopicId topicId, RequestCallback<TdApi.MessageLink> callback) {
    sendRequestWithFlag(new TdApi.GetForumTopicLink(topicId.chatId, topicId.forumTopicId), topicId.chatId, topicId, -1354089818, callback, false);
  }

  public void readAllForumTopicMentions (ForumTopicId topicId, RequestCallback callback) {
    sendRequest(new TdApi.ReadAllForumTopicMentions(topicId.chatId, topicId.forumTopicId), topicId.chatId, topicId, -722616727, callback);
  }

  public void readAllForumTopicPollVotes (ForumTopicId topicId, RequestCallback callback) {
    sendRequest(new TdApi.ReadAllForumTopicPollVotes(topicId.chatId, topicId.forumTopicId), topicId.chatId, topicId, -722616727, callback);
  }

  public void readAllForumTopicReactions (ForumTopicId topicId, RequestCallback callback) {
    sendRequest(new TdApi.ReadAllForumTopicReactions(topicId.chatId, topicId.forumTopicId), topicId.chatId, topicId, -722616727, callback);
  }

  /**
   * All public request methods except getForumTopicLink come through here with syncChat true.
   */
  private void sendRequest (TdApi.Function<?> function, long chatId, @Nullable ForumTopicId topic, int expectedConstructor, RequestCallback callback) {
    sendRequestWithFlag(function, chatId, topic, expectedConstructor, callback, true);
  }

  /**
   * Shared path to TdClient2 for the public methods and ActionBatch.send, passing result and error
   * on unchanged.
   */
  private void sendRequestWithFlag (TdApi.Function<?> function, long chatId, @Nullable ForumTopicId topic, int expectedConstructor, RequestCallback callback, boolean syncChat) {
    client.sendTopicRequest(function, chatId, topic, expectedConstructor, syncChat, (result, error) -> callback.onResult(result, error));
  }

  public void toggleForumTopicIsClosed (ForumTopicId topicId, boolean isClosed, RequestCallback callback) {
    sendRequest(new TdApi.ToggleForumTopicIsClosed(topicId.chatId, topicId.forumTopicId, isClosed), topicId.chatId, topicId, -722616727, callback);
  }

  public void toggleGeneralForumTopicIsHidden (long chatId, boolean isHidden, RequestCallback callback) {
    // 1 is the General topic
    sendRequest(new TdApi.ToggleGeneralForumTopicIsHidden(chatId, isHidden), chatId, new ForumTopicId(chatId, 1), -722616727, callback);
  }

  public void setForumTopicNotificationSettings (ForumTopicId topicId, TdApi.ChatNotificationSettings settings, RequestCallback callback) {
    sendRequest(new TdApi.SetForumTopicNotificationSettings(topicId.chatId, topicId.forumTopicId, settings), topicId.chatId, topicId, -722616727, callback);
  }

  public void toggleForumTopicIsPinned (ForumTopicId topicId, boolean isPinned, RequestCallback callback) {
    sendRequest(new TdApi.ToggleForumTopicIsPinned(topicId.chatId, topicId.forumTopicId, isPinned), topicId.chatId, topicId, -722616727, callback);
  }

  /**
   * topicIds is cloned, so later changes to the caller's array do not reach the request.
   */
  public void setPinnedForumTopics (long chatId, int[] topicIds, RequestCallback callback) {
    sendRequest(new TdApi.SetPinnedForumTopics(chatId, topicIds.clone()), chatId, null, -722616727, callback);
  }

  public void unpinAllForumTopicMessages (ForumTopicId topicId, RequestCallback callback) {
    sendRequest(new TdApi.UnpinAllForumTopicMessages(topicId.chatId, topicId.forumTopicId), topicId.chatId, topicId, -722616727, callback);
  }

  public void toggleChatViewAsTopics (long chatId, boolean isEnabled, RequestCallback<TdApi.Ok> callback) {
    sendRequest(new TdApi.ToggleChatViewAsTopics(chatId, isEnabled), chatId, null, -722616727, callback);
  }

  /**
   * Returns null and starts nothing while another batch is active; the topic list is copied, so
   * the caller's later changes do not affect the run.
   */
  @Nullable
  public ActionBatch startBatch (long chatId, long senderUserId, TopicActionRules.TopicAction action, List<TopicTarget> topics, BatchListener listener) {
    if (activeBatch != null) {
      return null;
    }
    ActionBatch batch = new ActionBatch(chatId, senderUserId, action, new ArrayList<>(topics), listener);
    // Assigned before validateAndStart because validation can fail and finish synchronously, and
    // finish clears activeBatch only when it equals this batch; assigning afterwards would leave a
    // finished batch blocking every later call.
    activeBatch = batch;
    batch.validateAndStart();
    return batch;
  }

  /**
   * Runs one action over its topics as a chain of callbacks: validation, member check, chat check,
   * preflight, an optional pin-limit check, then the apply loop. results fills in topic order, so
   * results.size() is also the index of the next topic to apply.
   */
  public final class ActionBatch {
    final long chatId;
    private final long senderUserId;
    final TopicActionRules.TopicAction action;
    private final List<TopicTarget> topics;
    private final BatchListener listener;
    private final ArrayList<TopicResult> results = new ArrayList<>();
    /**
     * Preflight errors by topic id; any entry stops the batch before a single change is sent.
     */
    private final HashMap<Integer, TdApi.Error> errorsByTopicId = new HashMap<>();
    /**
     * DELETE targets with ignoreMissing that preflight found gone; the apply loop records them as
     * successes without sending a request.
     */
    private final HashSet<Integer> missingTopicIds = new HashSet<>();
    private TdApi.ChatMemberStatus memberStatus;
    /**
     * Effective mute state, set only for MUTE and UNMUTE; other actions leave it false.
     */
    private boolean muted;
    int pinnedLimit;
    private boolean cancelled;
    private boolean finished;

    public ActionBatch (long chatId, long senderUserId, TopicActionRules.TopicAction action, List<TopicTarget> topics, BatchListener listener) {
      this.chatId = chatId;
      this.senderUserId = senderUserId;
      this.action = action;
      this.topics = topics;
      this.listener = listener;
    }

    /**
     * Rejects the whole batch when chat or sender is 0, the list is empty or has more than 100
     * entries, any id is not positive, ids repeat, or CLEAR_GENERAL has other than exactly one
     * topic.
     */
    public void validateAndStart () {
      Set<Integer> seen = new HashSet<>();
      boolean hasMalformed = false;
      for (TopicTarget target : topics) {
        hasMalformed |= target.topicId <= 0;
        seen.add(target.topicId);
      }
      // Example: ids [5, 5, 7] give a set of 2 against a list of 3, so every topic gets -8101 and
      // onFinished runs with no onProgress call.
      if (chatId == 0L || senderUserId == 0L || topics.isEmpty() || topics.size() > 100 || hasMalformed || seen.size() != topics.size() || (action == TopicActionRules.TopicAction.CLEAR_GENERAL && topics.size() != 1)) {
        failRemaining(createUnavailableError());
        return;
      }
      listener.onProgress(0, topics.size());
      loadSenderMember(this::onMemberChecked);
    }

    /**
     * Ends the batch without onFinished: isActive checks drop pending responses, and activeBatch
     * is freed for a new batch.
     */
    public void cancel () {
      cancelled = true;
      if (activeBatch == this) {
        activeBatch = null;
      }
    }

    private void onMemberChecked (@Nullable TdApi.Error error) {
      if (error != null) {
        failRemaining(error);
        return;
      }
      requireChat(this::onChatChecked);
    }

    private void onChatChecked (@Nullable TdApi.Error error) {
      if (error != null) {
        failRemaining(error);
        return;
      }
      processTopic(0);
    }

    // Preflight pass: every selected topic is checked before any change is sent.
    private void processTopic (int index) {
      if (!isActive()) {
        return;
      }
      // After the last topic, any preflight error aborts everything: failing topics keep their own
      // error and every other topic gets -8104, so nothing is changed.
      if (index == topics.size()) {
        if (!errorsByTopicId.isEmpty()) {
          for (TopicTarget target : topics) {
            TdApi.Error error = errorsByTopicId.get(target.topicId);
            results.add(new TopicResult(target, error != null ? error : new TdApi.Error(-8104, "Not sent because another selected topic failed preflight")));
          }
          finish();
          return;
        }
        // Pin actions check the limit over the whole target list before any topic is touched.
        if (action == TopicActionRules.TopicAction.PIN || action == TopicActionRules.TopicAction.UNPIN) {
          checkPinnedLimit(topicIds(0), this::onPinLimitCheckedAll);
          return;
        }
        processNext();
        return;
      }
      TopicTarget target = topics.get(index);
      // The next index is fetched only from this callback, so topics are checked one at a time,
      // not in parallel.
      send(new TdApi.GetForumTopic(chatId, target.topicId), 779443783, (result, error) -> onTopicActionDone(target, index, (TdApi.ForumTopic) result, error));
    }

    /**
     * Preflight only collects errors, so results stays empty here. A 404 on an ignoreMissing
     * DELETE marks the topic missing; a fetched topic fails as unavailable if its chat or id
     * differs, the member may not act on it, or it needs no change and ignoreMissing is off.
     */
    private void onTopicActionDone (TopicTarget target, int index, @Nullable TdApi.ForumTopic topic, @Nullable TdApi.Error error) {
      if (target.ignoreMissing && action == TopicActionRules.TopicAction.DELETE && error != null && error.code == 404) {
        missingTopicIds.add(target.topicId);
      } else if (error != null) {
        errorsByTopicId.put(target.topicId, error);
      } else if (topic == null || topic.info.chatId != chatId || topic.info.forumTopicId != target.topicId || !TopicActionRules.isAllowed(action, topic, memberStatus) || !(target.ignoreMissing || TopicActionRules.needsAction(action, topic, muted))) {
        errorsByTopicId.put(target.topicId, createUnavailableError());
      }
      processTopic(index + 1);
    }

    // Applies the action to the next topic, re-checking permissions and state first.
    private void processNext () {
      if (!isActive()) {
        return;
      }
      if (results.size() == topics.size()) {
        finish();
        return;
      }
      TopicTarget target = topics.get(results.size());
      if (missingTopicIds.contains(target.topicId)) {
        recordFailure(target, null);
        return;
      }
      // Membership is reloaded for each topic, so a role change in the middle of a batch stops the
      // later topics.
      loadSenderMember(error -> onPreflightDone(target, error));
    }

    private void loadSenderMember (ErrorCallback callback) {
      send(new TdApi.GetChatMember(chatId, new TdApi.MessageSenderUser(senderUserId)), -1910810754, (chatMember, error) -> onChatMemberLoaded(callback, (TdApi.ChatMember) chatMember, error));
    }

    /**
     * A request error wins; otherwise a status that PermissionUtils.isMemberStatus rejects becomes
     * -8101, and memberStatus is null when no member came back.
     */
    private void onChatMemberLoaded (ErrorCallback callback, @Nullable TdApi.ChatMember chatMember, @Nullable TdApi.Error error) {
      memberStatus = chatMember != null ? chatMember.status : null;
      callback.onError(error != null ? error : PermissionUtils.isMemberStatus(memberStatus) ? null : createUnavailableError());
    }

    private void requireChat (ErrorCallback callback) {
      // Only MUTE and UNMUTE need the chat; other actions continue at once with no error.
      if (action != TopicActionRules.TopicAction.MUTE && action != TopicActionRules.TopicAction.UNMUTE) {
        callback.onError(null);
        return;
      }
      send(new TdApi.GetChat(chatId), 1014576710, (chat, error) -> onChatLoaded(callback, (TdApi.Chat) chat, error));
    }

    /**
     * A chat with its own setting is muted when muteFor > 0, and one using the default falls back
     * to the group-chat scope settings; useDefaultMuteFor false with muteFor 0 gives muted false
     * and no second request.
     */
    private void onChatLoaded (ErrorCallback callback, @Nullable TdApi.Chat chat, @Nullable TdApi.Error error) {
      if (error != null) {
        callback.onError(error);
        return;
      }
      TdApi.ChatNotificationSettings settings = chat != null ? chat.notificationSettings : null;
      if (settings == null) {
        callback.onError(createUnavailableError());
        return;
      }
      if (!settings.useDefaultMuteFor) {
        muted = settings.muteFor > 0;
        callback.onError(null);
        return;
      }
      send(new TdApi.GetScopeNotificationSettings(new TdApi.NotificationSettingsScopeGroupChats()), 88369150, (scopeSettings, scopeError) -> onScopeSettingsLoaded(callback, (TdApi.ScopeNotificationSettings) scopeSettings, scopeError));
    }

    private void onScopeSettingsLoaded (ErrorCallback callback, @Nullable TdApi.ScopeNotificationSettings scopeSettings, @Nullable TdApi.Error error) {
      // A missing scope result counts as not muted, and an error still stops the chain.
      muted = scopeSettings != null && scopeSettings.muteFor > 0;
      callback.onError(error);
    }

    private void onPreflightDone (TopicTarget target, @Nullable TdApi.Error error) {
      if (error != null) {
        recordFailure(target, error);
        return;
      }
      requireChat(chatError -> fetchTopic(target, chatError));
    }

    private void fetchTopic (TopicTarget target, @Nullable TdApi.Error error) {
      if (error != null) {
        recordFailure(target, error);
        return;
      }
      send(new TdApi.GetForumTopic(chatId, target.topicId), 779443783, (topic, topicError) -> onTopicFetched(target, (TdApi.ForumTopic) topic, topicError));
    }

    /**
     * Repeats the preflight checks, but a topic that needs no change is recorded as a success with
     * nothing sent.
     */
    private void onTopicFetched (TopicTarget target, @Nullable TdApi.ForumTopic topic, @Nullable TdApi.Error error) {
      if (error != null) {
        recordFailure(target, error);
        return;
      }
      if (topic == null || topic.info.chatId != chatId || topic.info.forumTopicId != target.topicId || !TopicActionRules.isAllowed(action, topic, memberStatus)) {
        recordFailure(target, createUnavailableError());
        return;
      }
      if (!TopicActionRules.needsAction(action, topic, muted)) {
        recordFailure(target, null);
        return;
      }
      if (action != TopicActionRules.TopicAction.PIN && action != TopicActionRules.TopicAction.UNPIN) {
        applyAction(target, topic);
        return;
      }
      // Re-checks the limit over this topic and every later one before each change, leaving out
      // topics already processed.
      checkPinnedLimit(topicIds(results.size()), limitError -> onPinLimitChecked(target, topic, limitError));
    }

    private void onPinLimitChecked (TopicTarget target, TdApi.ForumTopic topic, @Nullable TdApi.Error error) {
      if (error != null) {
        // A limit error here fails this topic and all later ones.
        failRemaining(error);
        return;
      }
      applyAction(target, topic);
    }

    private void onPinLimitCheckedAll (@Nullable TdApi.Error error) {
      if (error != null) {
        failRemaining(error);
        return;
      }
      processNext();
    }

    /**
     * Goes through the public methods, so responses skip onRequestDone, and recordResult's
     * isActive check drops them after cancel instead. MUTE passes Integer.MAX_VALUE and UNMUTE
     * passes 0 to PermissionUtils.withMuteFor.
     */
    private void applyAction (TopicTarget target, TdApi.ForumTopic topic) {
      if (!isActive()) {
        return;
      }
      ForumTopicId topicId = new ForumTopicId(chatId, target.topicId);
      RequestCallback callback = (result, error) -> onActionResult(target, (TdApi.Ok) result, error);
      switch (action) {
        case PIN, UNPIN -> toggleForumTopicIsPinned(topicId, action == TopicActionRules.TopicAction.PIN, callback);
        case MUTE, UNMUTE -> setForumTopicNotificationSettings(topicId, PermissionUtils.withMuteFor(topic.notificationSettings, false, action == TopicActionRules.TopicAction.MUTE ? Integer.MAX_VALUE : 0), callback);
        case CLOSE, OPEN -> toggleForumTopicIsClosed(topicId, action == TopicActionRules.TopicAction.CLOSE, callback);
        case DELETE, CLEAR_GENERAL -> deleteForumTopic(topicId, callback);
        case READ_MENTIONS -> readAllForumTopicMentions(topicId, callback);
        case READ_REACTIONS -> readAllForumTopicReactions(topicId, callback);
        case READ_POLL_VOTES -> readAllForumTopicPollVotes(topicId, callback);
      }
    }

    /**
     * Example: code 503 on an action whose isRetryable is true gives retryable true, so isFailed
     * is false; code 403 stays non-retryable.
     */
    private void onActionResult (TopicTarget target, @Nullable TdApi.Ok ok, @Nullable TdApi.Error error) {
      // Timeouts, server errors and connection errors count as retryable
      boolean retryable = action.isRetryable() && error != null && (error.code == 408 || error.code >= 500 || error.code == 0);
      recordResult(target, error, retryable);
    }

    /**
     * Loads the pinned topic limit option, then hands the walk over the chat's pinned topics to
     * PinnedOrderVerifier.
     */
    private void checkPinnedLimit (List<Integer> targetIds, ErrorCallback callback) {
      send(new TdApi.GetOption("pinned_forum_topic_count_max"), -186858780, (option, error) -> onPinnedLimitLoaded(callback, targetIds, (TdApi.OptionValue) option, error));
    }

    private void onPinnedLimitLoaded (ErrorCallback callback, List<Integer> targetIds, @Nullable TdApi.OptionValue option, @Nullable TdApi.Error error) {
      if (error != null) {
        callback.onError(error);
        return;
      }
      // The long option is clamped into int range, so 5000000000 becomes Integer.MAX_VALUE and -3
      // becomes 0; a non-integer option gives 0, so pinning any topic not yet pinned exceeds it.
      pinnedLimit = option instanceof TdApi.OptionValueInteger value ? (int) Math.max(0, Math.min(Integer.MAX_VALUE, value.value)) : 0;
      Set<Integer> pinnedIds = new HashSet<>();
      Set<TdClient2.Cursor> offsets = new HashSet<>();
      new PinnedOrderVerifier(this, offsets, callback, pinnedIds, targetIds).fetchPage(new TdClient2.Cursor(), 0);
    }

    /**
     * Batch requests carry no topic id and pass false for syncChat, and nothing is sent once the
     * batch is inactive.
     */
    void send (TdApi.Function<?> function, int expectedConstructor, RequestCallback callback) {
      if (!isActive()) {
        return;
      }
      sendRequestWithFlag(function, chatId, null, expectedConstructor, (result, error) -> onRequestDone(callback, result, error), false);
    }

    /**
     * Drops responses that arrive after cancel or finish, so no step runs on an ended batch.
     */
    private void onRequestDone (RequestCallback callback, @Nullable TdApi.Object result, @Nullable TdApi.Error error) {
      if (isActive()) {
        callback.onResult(result, error);
      }
    }

    private void recordFailure (TopicTarget target, @Nullable TdApi.Error error) {
      recordResult(target, error, false);
    }

    private void recordResult (TopicTarget target, @Nullable TdApi.Error error, boolean retryable) {
      if (!isActive()) {
        return;
      }
      results.add(new TopicResult(target, error, retryable));
      listener.onProgress(results.size(), topics.size());
      processNext();
    }

    /**
     * Gives every topic still without a result the same error, keeps results already recorded,
     * then finishes.
     */
    private void failRemaining (TdApi.Error error) {
      if (!isActive()) {
        return;
      }
      for (int index = results.size(); index < topics.size(); index++) {
        results.add(new TopicResult(topics.get(index), error));
      }
      finish();
    }

    private void finish () {
      if (!isActive()) {
        return;
      }
      finished = true;
      if (activeBatch == this) {
        activeBatch = null;
      }
      listener.onFinished(new BatchResult(action, results));
    }

    private boolean isActive () {
      return !cancelled && !finished;
    }

    TdApi.Error createUnavailableError () {
      return new TdApi.Error(-8101, "Topic action is no longer available");
    }

    /**
     * From 0 this lists every target for the upfront pin check; from results.size() it lists the
     * current and later topics.
     */
    private List<Integer> topicIds (int fromIndex) {
      List<Integer> ids = new ArrayList<>();
      for (int index = fromIndex; index < topics.size(); index++) {
        ids.add(topics.get(index).topicId);
      }
      return ids;
    }
  }
}
