/*
 * Builds option dialogs for a forum chat and its topics, checks each entry against the member's
 * rights, and sends the chosen action through the account's forum-topic action API. Most requests
 * go through one `loading` flag, so at most one such request runs at a time; its completion
 * callback clears the flag. Actions on a list of topics follow confirmAction → startTopicAction →
 * runTopicBatch, which shows a progress dialog and then a result dialog that can retry. Switching
 * view-as-topics either toggles locally under a `generation` counter and `inProgress`, or sends a
 * server request and reopens the chat once both the reply and a matching chat update have arrived.
 * The constructor subscribes to chat updates and registers destroy() with the host; destroy()
 * tears everything down and unsubscribes.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.drinkless.tdlib.TdApi;

/**
 * Receives chat updates through T0, which is what lets a server-side view-as-topics change finish
 * after the chat's own state catches up.
 */
public final class ForumTopicMenu implements ForumUpdateListener {
  /**
   * The screen this menu belongs to; isActive() rejects work once this screen is destroyed or
   * shows another chat.
   */
  public final ChatContext host;
  /**
   * Taken from host.account() once, so every request in this object goes through the host's
   * account.
   */
  public final AccountContext client;
  public final long chatId;
  // Incremented to invalidate callbacks of previously started operations
  public int generation;
  /**
   * Topic-list subscription, open only while loadAllPinnedTopics waits for pinned topics; closed
   * on error, on success, and by reset() or destroy().
   */
  public TdClient2.ListSubscription loadRequest;
  /**
   * Handle returned by startBatch for the running batch; reset() and destroy() cancel it, and it
   * is null when no batch is running.
   */
  public ForumTopicActions.ActionBatch pendingJob;
  /**
   * Progress dialog of the running batch; reset(), destroy(), onFinished and a rejected start each
   * dismiss it and null it.
   */
  public AlertDialog progressDialog;
  /**
   * Single-flight guard shared by requestOnce, batches, pinned loading, link copying and poll-vote
   * search; while it is true, menus and new requests are ignored.
   */
  public boolean loading;
  /**
   * Set only by the local view-as-topics toggle and cleared by releaseProgress for the same
   * generation or by reset(); while set, menus stay closed.
   */
  public boolean inProgress;
  /**
   * Set once by destroy(); it makes isActive() false for good, so late callbacks show nothing.
   */
  public boolean closed;
  /**
   * Tri-state: null means nothing is waiting, otherwise it holds the view mode to open once the
   * server and the chat update agree.
   */
  public Boolean pendingViewAsTopics;
  /**
   * True only after the server accepted the last view-as-topics request; applyPendingViewAsTopics
   * needs it, so a stale chat update alone cannot trigger a reopen.
   */
  public boolean fetchTopicInfo;

  public ForumTopicMenu (ChatContext host, long chatId) {
    this.host = host;
    this.client = host.account();
    this.chatId = chatId;
    // Paired with the unsubscribe in destroy(), which the next line makes run when the host is
    // destroyed.
    client.listeners().subscribeToChatUpdates(chatId, this);
    host.addDestroyListener(this::destroy);
  }

  public boolean isLoading () {
    return loading;
  }

  /**
   * False when the chat is not cached or not a forum, so the chat menu then leaves out the general
   * actions entry.
   */
  public boolean canShowGeneralActions () {
    TdApi.Chat chat = client.chat(chatId);
    return chat != null && client.isForum(chatId) &&
      PermissionUtils.canManageGeneral(getMemberStatus(), chat.permissions);
  }

  /**
   * `items` and `actions` are parallel lists: the dialog reports the clicked index, and
   * onItemClicked runs the Runnable at that same index. The details and turn-off entries are added
   * unconditionally.
   */
  public void showChatMenu (Runnable onShowDetails) {
    List<CharSequence> items = new ArrayList<>();
    List<Runnable> actions = new ArrayList<>();

    if (canShowGeneralActions()) {
      addMenuItem(items, actions, R.string.ChatActions, this::runGeneralTopicAction);
    }
    if (client.canInviteUsers(client.chat(chatId))) {
      addMenuItem(items, actions, R.string.AddMember, this::showMemberFilter);
    }

    addMenuItem(items, actions, R.string.ShowDetails, onShowDetails);
    addMenuItem(items, actions, R.string.TurnOffViewAsTopics, this::turnOffViewAsTopics);

    // showOptionsDialog shows nothing while a request or local toggle is running.
    showOptionsDialog(client.chatTitle(chatId), items, actions);
  }

  /**
   * Reads the topic from the cache only; if it is not cached, the no-rights error is shown instead
   * of a menu.
   */
  public void showTopicOptions (int topicId) {
    TdApi.ForumTopic topic = getForumTopic(topicId);
    if (!checkAllowed(topic != null)) {
      return;
    }

    List<CharSequence> items = new ArrayList<>();
    List<Runnable> actions = new ArrayList<>();

    // Close and open need edit rights; the label and the toggle both come from the topic snapshot
    // taken when the menu is built.
    if (canManageTopic(topicId)) {
      addMenuItem(items, actions, R.string.TopicActions, () -> this.runTopicActionAt(topicId));
      addMenuItem(items, actions, topic.info.isClosed ? R.string.TopicActionOpen : R.string.TopicActionClose, () -> this.toggleClosedState(topicId, topic));
    }
    // Pin rights gate hiding the general topic, pinning, and moving; move up and down appear only
    // for a pinned topic.
    if (PermissionUtils.canPinTopics(getMemberStatus())) {
      if (topic.info.isGeneral) {
        addMenuItem(items, actions, topic.info.isHidden ? R.string.ShowTopic : R.string.HideTopic, () -> this.confirmGeneralHidden(topicId, topic));
      }
      addMenuItem(items, actions,topic.isPinned ? R.string.TopicActionUnpin : R.string.TopicActionPin, () -> this.toggleTopicPinned(topicId, topic));
      if (topic.isPinned) {
        addMenuItem(items, actions,R.string.MoveUp, () -> this.moveTopicUp(topicId));
        addMenuItem(items, actions,R.string.MoveDown, () -> this.moveTopicDown(topicId));
      }
    }
    addMenuItem(items, actions,R.string.MuteFor, () -> this.showMuteOptions(topicId));
    addMenuItem(items, actions,R.string.CopyLink, () -> this.copyLink(topicId));
    addMenuItem(items, actions,R.string.TurnOffViewAsTopics, this::turnOffViewAsTopicsFromMenu);

    addMenuItem(items, actions,R.string.TurnOnViewAsTopics, this::turnOnViewAsTopics);
    if (topic.unreadMentionCount > 0) {
      addMenuItem(items, actions, R.string.MarkAllMentionsAsRead, () -> this.readMentions(topicId));
    }
    if (topic.unreadReactionCount > 0) {
      addMenuItem(items, actions,R.string.MarkAllReactionsAsRead, () -> this.readReactions(topicId));
    }
    // Here the item and its action are added by hand rather than through addMenuItem because the
    // label carries the count; both lists still grow by one, so indices stay aligned.
    if (topic.unreadPollVoteCount > 0) {
      items.add(LayoutDirection.formatString(R.string.OpenPollVotes, topic.unreadPollVoteCount));
      actions.add(() -> this.openPollVotes(topicId));
      addMenuItem(items, actions,R.string.MarkAllPollVotesAsRead, () -> this.readPollVotes(topicId));
    }
    // Reopens this chat through the account UI with no extra options.
    addMenuItem(items, actions,R.string.ResetTopicCache, this::resetTopicCache);
    // For the general topic the entry clears its history instead of deleting it, matching the
    // CLEAR_GENERAL choice in confirmDelete.
    if (PermissionUtils.canDeleteTopic(getMemberStatus(), topic.info)) {
      addMenuItem(items, actions, topic.info.isGeneral ? R.string.TopicActionClearGeneral : R.string.TopicActionDelete, () -> this.deleteTopic(topicId));
    }

    showOptionsDialog(topic.info.name, items, actions);
  }

  /**
   * Gives the title text for a batch action; confirmAction uses it for the dialog title and
   * positive button, and runTopicBatch uses it for the progress dialog.
   */
  public static int getActionTitleRes (TopicActionRules.TopicAction action) {
    switch (action) {
      case PIN: return R.string.TopicActionPin;
      case UNPIN: return R.string.TopicActionUnpin;
      case MUTE: return R.string.TopicActionMute;
      case UNMUTE: return R.string.TopicActionUnmute;
      case CLOSE: return R.string.TopicActionClose;
      case OPEN: return R.string.TopicActionOpen;
      case DELETE: return R.string.TopicActionDelete;
      case CLEAR_GENERAL: return R.string.TopicActionClearGeneral;
      case READ_MENTIONS: return R.string.MarkAllMentionsAsRead;
      case READ_REACTIONS: return R.string.MarkAllReactionsAsRead;
      case READ_POLL_VOTES: return R.string.MarkAllPollVotesAsRead;
    }
    // Reached only by an enum value without a case above; after the assertion, 0 is returned.
    Assertions3.unreachable();
    return 0;
  }

  /**
   * Wraps one topic in a one-element list so that pinning a single topic shares confirmation and
   * progress with batch actions; no completion callback is passed.
   */
  public void setTopicPinned (int topicId, boolean pin) {
    TdApi.ForumTopic topic = getForumTopic(topicId);
    if (!checkAllowed(topic != null && PermissionUtils.canPinTopics(getMemberStatus()))) {
      return;
    }
    List<ForumTopicActions.TopicTarget> topics = new ArrayList<>();
    topics.add(new ForumTopicActions.TopicTarget(topicId, topic.info.name));
    confirmAction(pin ? TopicActionRules.TopicAction.PIN : TopicActionRules.TopicAction.UNPIN, topics, null);
  }

  /**
   * Checks only that the topic is cached; showTopicOptions offers this entry only when
   * canManageTopic holds.
   */
  public void setTopicClosed (int topicId, boolean close) {
    TdApi.ForumTopic topic = getForumTopic(topicId);
    if (!checkAllowed(topic != null)) {
      return;
    }
    List<ForumTopicActions.TopicTarget> topics = new ArrayList<>();
    topics.add(new ForumTopicActions.TopicTarget(topicId, topic.info.name));
    confirmAction(close ? TopicActionRules.TopicAction.CLOSE : TopicActionRules.TopicAction.OPEN, topics, null);
  }

  /**
   * Re-reads the topic at click time, so settings changed after the dialog opened are the ones
   * modified; `which` indexes the durations array built in showMuteDialog.
   */
  public final void onMuteOptionSelected (int topicId, int[] durations, DialogInterface dialog, int which) {
    TdApi.ForumTopic topic = getForumTopic(topicId);
    if (!checkAllowed(topic != null && topic.notificationSettings != null)) {
      return;
    }

    requestOnce(callback ->
      applyNotificationSettings(topicId, topic, which, durations, callback)
    );
  }

  /**
   * The flag is true only for index 0 (chat default). For example, which = 2 passes 3600 from
   * durations with the flag false, and which = 1 passes 0 with the flag false.
   */
  public final void applyNotificationSettings (int topicId, TdApi.ForumTopic topic, int which, int[] durations, ForumTopicActions.RequestCallback<TdApi.Ok> callback) {
    client.forumTopics().actions.setForumTopicNotificationSettings(topicKey(topicId), PermissionUtils.withMuteFor(topic.notificationSettings, which == 0, durations[which]), callback);
  }

  /**
   * Needs delete rights; the general topic maps to CLEAR_GENERAL and any other topic to DELETE.
   */
  public void confirmDelete (int topicId) {
    TdApi.ForumTopic topic = getForumTopic(topicId);
    if (!checkAllowed(topic != null && PermissionUtils.canDeleteTopic(getMemberStatus(), topic.info))) {
      return;
    }
    List<ForumTopicActions.TopicTarget> topics = new ArrayList<>();
    topics.add(new ForumTopicActions.TopicTarget(topicId, topic.info.name));
    TopicActionRules.TopicAction action = topic.info.isGeneral
      ? TopicActionRules.TopicAction.CLEAR_GENERAL
      : TopicActionRules.TopicAction.DELETE;
    confirmAction(action, topics, null);
  }

  /**
   * Does nothing when inactive, loading or given an empty list. The list is copied, so later
   * changes to the caller's list do not alter the topics that will be run.
   */
  public void confirmAction (TopicActionRules.TopicAction action, List<ForumTopicActions.TopicTarget> topics, java.util.function.Consumer<ForumTopicActions.BatchResult> onDone) {
    if (!isActive() || loading || topics.isEmpty()) {
      return;
    }
    ArrayList<ForumTopicActions.TopicTarget> finalList = new ArrayList<>(topics);
    Runnable proceed = () -> startTopicAction(action, finalList, onDone);

    // Actions that need no confirmation start the batch at once, without a dialog.
    if (!action.needsConfirmation()) {
      proceed.run();
      return;
    }

    // CLEAR_GENERAL uses a fixed question; otherwise the plural form is chosen by count. For
    // example, two targets take the plural form for 2, and the loop then appends one bullet line
    // per topic name.
    StringBuilder message = new StringBuilder(
      action == TopicActionRules.TopicAction.CLEAR_GENERAL
        ? LayoutDirection.getString(R.string.ClearChatHistoryConfirm)
        : LayoutDirection.plural(R.string.TopicActionsConfirm, finalList.size())
    );
    for (ForumTopicActions.TopicTarget target : finalList) {
      message.append("\n\u2022 ").append(target.name);
    }
    // The positive button runs `proceed` only when clicked; runTopicBatch then checks isActive and
    // loading again, because state may have changed while the dialog was open.
    host.showDialog(new AlertDialog.Builder(host.context(), RippleDrawables.getCurrentThemeColor())
      .setTitle(LayoutDirection.getString(getActionTitleRes(action)))
      .setMessage(message)
      .setNegativeButton(LayoutDirection.getString(R.string.Cancel), null)
      .setPositiveButton(LayoutDirection.getString(getActionTitleRes(action)), (dialog, which) ->
        proceed.run()
      )
    );
  }

  /**
   * `options` and `durations` are parallel arrays indexed by the clicked position. Indices 0 and 1
   * both carry 0 and differ only through the which == 0 flag; the last entry passes
   * Integer.MAX_VALUE.
   */
  public void showMuteDialog (int topicId) {
    final String[] options = new String[] {
      LayoutDirection.getString(R.string.ChatDefault),
      LayoutDirection.getString(R.string.NotificationMuteDefault),
      LayoutDirection.getString(R.string.NotificationMute1Hour),
      LayoutDirection.getString(R.string.NotificationMute1Day),
      LayoutDirection.getString(R.string.NotificationMuteDisable)
    };

    final int[] durations = new int[] {
      0,
      0,
      60 * 60,
      60 * 60 * 24,
      Integer.MAX_VALUE
    };

    // The arrays are built before the topic check, but nothing is shown unless the topic and its
    // notification settings are present.
    TdApi.ForumTopic topic = getForumTopic(topicId);
    if (!checkAllowed(topic != null && topic.notificationSettings != null)) {
      return;
    }
    // The title mode is the chat-default text when useDefaultMuteFor is set; otherwise it is the
    // mute-until text for muteFor > 0, and the default-mute text for 0.
    String mode = LayoutDirection.getString(topic.notificationSettings.useDefaultMuteFor ? R.string.ChatDefault : topic.notificationSettings.muteFor > 0 ? R.string.MuteForUntil : R.string.NotificationMuteDefault);

    host.showDialog(new AlertDialog.Builder(host.context(), RippleDrawables.getCurrentThemeColor())
      .setTitle(LayoutDirection.formatString(R.string.MuteForTitle, mode))
      .setItems(options, (dialog, which) ->
        onMuteOptionSelected(topicId, durations, dialog, which)
      )
      .setNegativeButton(LayoutDirection.getString(R.string.Cancel), null)
    );
  }

  /**
   * The offset -1 or +1 is passed unchanged to PermissionUtils.reorderPinned after all pinned
   * topics are loaded.
   */
  public final void moveTopicUp (int topicId) {
    moveTopic(topicId, -1);
  }

  public final void moveTopicDown (int topicId) {
    moveTopic(topicId, 1);
  }

  public final void turnOnViewAsTopics () {
    requestViewAsTopics(true);
  }

  public final void turnOffViewAsTopics () {
    requestViewAsTopics(false);
  }

  public final void turnOffViewAsTopicsFromMenu () {
    requestViewAsTopics(false);
  }

  /**
   * Topic id 0 makes runTopicAction check canShowGeneralActions instead of the per-topic edit
   * right.
   */
  public final void runGeneralTopicAction () {
    runTopicAction(0);
  }

  public final void runTopicActionAt (int topicId) {
    runTopicAction(topicId);
  }

  public void editTopic (int topicId) {
    runTopicAction(topicId);
  }

  /**
   * Uses the snapshot captured when the menu was built, so a click on a stale menu asks for the
   * inverse of that older state.
   */
  public final void toggleClosedState (int topicId, TdApi.ForumTopic topic) {
    setTopicClosed(topicId, !topic.info.isClosed);
  }

  public final void toggleTopicPinned (int topicId, TdApi.ForumTopic topic) {
    setTopicPinned(topicId, !topic.isPinned);
  }

  public final void showMuteOptions (int topicId) {
    showMuteDialog(topicId);
  }

  public final void copyLink (int topicId) {
    copyTopicLink(topicId);
  }

  /**
   * Sets `loading` before the request, and onMessageLinkDone clears it. No isActive check is made
   * here; the callback skips the UI when the menu is no longer active.
   */
  public void copyTopicLink (int topicId) {
    if (isLoading()) return;
    loading = true;
    client.forumTopics().actions.getForumTopicLink(topicKey(topicId), (link, error) ->
      onMessageLinkDone(link, error)
    );
  }

  /**
   * Idempotent through `closed`. Bumping `generation` makes callbacks of a running local toggle
   * fail isCurrentGeneration; `loading` is left as is because isActive() already blocks everything
   * once closed.
   */
  public void destroy () {
    if (closed) {
      return;
    }
    closed = true;
    generation++;
    if (pendingJob != null) {
      pendingJob.cancel();
      pendingJob = null;
    }
    if (progressDialog != null) {
      progressDialog.dismiss();
      progressDialog = null;
    }
    pendingViewAsTopics = null;
    if (loadRequest != null) {
      loadRequest.close();
      loadRequest = null;
    }
    client.listeners().unsubscribeFromChatUpdates(chatId, this);
  }

  /**
   * Same teardown as destroy() except that the object stays subscribed and usable; it also clears
   * `loading` and `inProgress` so menus can open again.
   */
  public void reset () {
    generation++;
    inProgress = false;
    if (pendingJob != null) {
      pendingJob.cancel();
      pendingJob = null;
    }
    if (progressDialog != null) {
      progressDialog.dismiss();
      progressDialog = null;
    }
    if (loadRequest != null) {
      loadRequest.close();
      loadRequest = null;
    }
    pendingViewAsTopics = null;
    loading = false;
  }

  /**
   * Checks the same state as onItemClicked before showing; cancelling runs nothing.
   */
  public final void showOptionsDialog (String title, List<CharSequence> items, List<Runnable> actions) {
    if (!isActive() || loading || inProgress) {
      return;
    }
    host.showDialog(new AlertDialog.Builder(host.context(), RippleDrawables.getCurrentThemeColor())
      .setTitle(title)
      .setItems(items.toArray(new String[0]), (dialog, which) ->
        onItemClicked(actions, dialog, which)
      )
      .setNegativeButton(LayoutDirection.getString(R.string.Cancel), null)
    );
  }

  /**
   * The chat id check covers a host that has since switched to another chat, so results for this
   * chat are not shown there.
   */
  private boolean isActive () {
    return !closed && !host.isDestroyed() && host.getChatId() == chatId;
  }

  /**
   * State is checked again at click time because the dialog can stay open while a request starts
   * or the host changes.
   */
  public final void onItemClicked (List<Runnable> actions, DialogInterface dialog, int which) {
    if (!isActive() || loading || inProgress) {
      return;
    }
    actions.get(which).run();
  }

  public final TdApi.ChatMemberStatus getMemberStatus () {
    return client.chatStatus(chatId);
  }

  /**
   * Returns its argument unchanged so callers can write `if (!checkAllowed(x)) return;` and get
   * the error dialog only on false.
   */
  public final boolean checkAllowed (boolean allowed) {
    if (!allowed) {
      showError(LayoutDirection.getString(R.string.ChatActionsNoRights));
    }
    return allowed;
  }

  /**
   * Reads the topic cache only, with no network request; null when the topic is not cached or the
   * entry is missing.
   */
  public final TdApi.ForumTopic getForumTopic (int topicId) {
    TopicCache.CacheEntry cached = client.forumTopics().getCached(topicKey(topicId));
    return cached != null ? ((TdApi.ForumTopic) cached.value) : null;
  }

  /**
   * Serves as the still-valid predicate for a local toggle: false once the menu is inactive or a
   * newer operation has bumped the counter.
   */
  public final boolean isCurrentGeneration (int g) {
    return isActive() && g == generation;
  }

  /**
   * Clears `inProgress` only for the operation that set it. For example, a toggle starts at 5 and
   * reset() moves the counter to 6; a late releaseProgress(5) then leaves any newer state
   * untouched.
   */
  public final void releaseProgress (int g) {
    if (g == generation) {
      inProgress = false;
    }
  }

  /**
   * Runs only when a mode is pending, the server accepted it, the cached chat already shows that
   * mode, and the host is active and focused. It is called from both onRequestDone and T0, so
   * whichever comes second opens the chat.
   */
  public final void applyPendingViewAsTopics () {
    TdApi.Chat chat = client.chat(chatId);
    Boolean desired = pendingViewAsTopics;
    if (desired == null || !fetchTopicInfo || chat == null || chat.viewAsTopics != desired || !isActive() || !host.isFocused()) {
      return;
    }
    boolean value = pendingViewAsTopics;
    // Cleared before opening so that later chat updates cannot reopen the chat a second time.
    pendingViewAsTopics = null;
    setViewAsTopics(host, value);
  }

  /**
   * Every entry goes through here or adds one item and one action by hand, which keeps the click
   * index valid for both lists.
   */
  private static void addMenuItem (List<CharSequence> items, List<Runnable> actions, int stringRes, Runnable action) {
    items.add(LayoutDirection.getString(stringRes));
    actions.add(action);
  }

  /**
   * The subscription callback can fire many times; `loading` stays true until onTopicsLoadedResult
   * finishes or fails.
   */
  private void loadAllPinnedTopics (Consumer<List> onLoaded) {
    if (!checkAllowed(PermissionUtils.canPinTopics(getMemberStatus())) || loading) {
      return;
    }
    loading = true;
    // Subscribes with an empty query; the callback is routed to onTopicsLoadedResult with the
    // consumer to run once enough topics are loaded.
    loadRequest = client.forumTopics().subscribe(chatId, "", (result) -> onTopicsLoadedResult(onLoaded, result));
    loadRequest.requestLoadIfNeeded();
  }

  /**
   * A null `loadRequest` means reset() or destroy() already closed it, so late snapshots are
   * dropped.
   */
  public final void onTopicsLoadedResult (java.util.function.Consumer<List> onLoaded, TdClient2.ListSnapshot result) {
    if (!isActive() || loadRequest == null) {
      return;
    }
    if (result.error != null) {
      loadRequest.close();
      loadRequest = null;
      loading = false;
      showError(result.error.message);
      return;
    }
    // Partial, refreshing or dirty snapshots are skipped; a later callback delivers a settled
    // list.
    if (!result.loaded || result.isRefreshing || result.isDirty) {
      return;
    }
    // When not all pinned topics are present yet, one more page is requested and this method waits
    // for the next snapshot.
    boolean enough = PermissionUtils.hasAllPinnedTopics(result.topics, result.isExhausted);
    if (!enough) {
      loadRequest.requestLoadIfNeeded();
      return;
    }
    loadRequest.close();
    loadRequest = null;
    // `loading` is cleared before onLoaded runs, so the requestOnce in updatePinnedOrder is not
    // blocked by this load.
    loading = false;
    // Rights are checked again because they may have changed during loading.
    if (checkAllowed(PermissionUtils.canPinTopics(getMemberStatus()))) {
      onLoaded.accept(result.topics);
    }
  }

  /**
   * reorderPinned returns the full new order of pinned ids or null; null shows an error, otherwise
   * the whole order is sent in one request.
   */
  public final void updatePinnedOrder (int topicId, int offset, List topics) {
    int[] order = PermissionUtils.reorderPinned(topics, topicId, offset);
    if (order == null) {
      showError(LayoutDirection.getString(R.string.TopicOrderFailed));
      return;
    }
    requestOnce(callback ->
      setPinnedTopics(order, callback)
    );
  }

  private void setPinnedTopics (int[] order, ForumTopicActions.RequestCallback<TdApi.Ok> callback) {
    client.forumTopics().actions.setPinnedForumTopics(chatId, order, callback);
  }

  /**
   * The four listed codes get fixed texts, with one formatted with the configured topic limit; any
   * other code falls back to ErrorUtils.pickMessage with the formatter's text and a generic
   * unknown-error text.
   */
  public final String describeError (TdApi.Error error) {
    switch (error.code) {
      case -8101: return LayoutDirection.getString(R.string.ChatActionsNoRights);
      case -8102: return LayoutDirection.formatString(R.string.ErrorChatChatTooOld, client.config().topicLimit);
      case -8103: return LayoutDirection.getString(R.string.ErrorCannotRestoreTopic);
      case -8104: return LayoutDirection.getString(R.string.ChatActionsNoRights);
      default:
        return ErrorUtils.pickMessage(error, ErrorFormatter.messageForCode(error.code, error.message), LayoutDirection.getString(R.string.ErrorUnknown));
    }
  }

  public final ForumTopicId topicKey (int topicId) {
    return new ForumTopicId(chatId, topicId);
  }

  /**
   * Two steps: load every pinned topic, then compute and send the reordered list.
   */
  public void moveTopic (int topicId, int offset) {
    loadAllPinnedTopics(topics -> updatePinnedOrder(topicId, offset, topics));
  }

  public static void setViewAsTopics (ChatContext context, boolean viewAsTopics) {
    // Allows 8 retries, so at most 9 attempts with 150 ms between them, about 1.2 s in all.
    applyViewAsTopics(context, viewAsTopics, 8);
  }

  /**
   * Static so it can run against any screen. It acts only when the context is alive, focused and
   * on top of its activity's navigation, and otherwise returns without retrying.
   */
  public static void applyViewAsTopics (ChatContext context, boolean viewAsTopics, int retries) {
    if (context.isDestroyed() || !context.isFocused() || context.getActivity().navigation().getCurrent() != context) {
      return;
    }
    long chatId = context.getChatId();

    // When the screen can switch mode locally, no reopen is needed; only the destroyed check
    // guards the local toggle here.
    if (ItemMatcher.canToggleLocally(context, chatId)) {
      ItemMatcher.toggleLocally(context, chatId, viewAsTopics, () -> !context.isDestroyed(), () -> {});
      return;
    }

    TdApi.Chat chat = context.account().chat(chatId);
    // Proceeds only once the cached chat already shows the requested mode, so reopening shows the
    // new state.
    if (chat == null || chat.viewAsTopics != viewAsTopics) {
      return;
    }

    // The chat list passed along depends on the screen type; for other screen types the options
    // carry no chat list, and `false` additionally asks to open as messages.
    if (!context.getActivity().isAnimating()) {
      ChatMessageCallbacks.MessageOptions firstImpressionOptions = new ChatMessageCallbacks.MessageOptions();
      if (context instanceof MessageSender) {
        firstImpressionOptions.setChatList(((MessageSender) context).getChatList());
      } else if (context instanceof ForumScreen) {
        firstImpressionOptions.setChatList(((ForumScreen.ForumState) ((ForumScreen) context).getState()).chatList);
      } else if (context instanceof ForumTopicScreen) {
        firstImpressionOptions.setChatList(((ForumTopicScreen) context).getChatList());
      }
      if (!viewAsTopics) {
        firstImpressionOptions.openAsMessages();
      }
      context.account().ui().openChat(context, chat.id, firstImpressionOptions);
      return;
    }

    // Navigation is busy: retry a limited number of times
    if (retries > 0) {
      // Each retry repeats every check above, so a screen that lost focus in the meantime stops
      // the chain.
      context.account().ui().postDelayed(() -> applyViewAsTopics(context, viewAsTopics, retries - 1), 150L);
    }
  }

  /**
   * Single-flight wrapper: it returns silently while busy or inactive, otherwise it marks
   * `loading` and hands the action a callback that ends in onActionDone.
   */
  private void requestOnce (java.util.function.Consumer<ForumTopicActions.RequestCallback<TdApi.Ok>> action) {
    if (loading || !isActive()) return;
    loading = true;
    action.accept((result, error) -> onActionDone(result, error));
  }

  /**
   * Clears `loading` even when the menu is no longer active; showError itself drops the dialog in
   * that case.
   */
  public final void onActionDone (TdApi.Ok result, TdApi.Error error) {
    loading = false;
    if (error != null) {
      showError(error.message);
    }
  }

  /**
   * Two paths. A local toggle uses `generation` and `inProgress`; the server path records the
   * wanted mode and clears `fetchTopicInfo` so that an earlier confirmation cannot apply to this
   * request.
   */
  public void requestViewAsTopics (boolean viewAsTopics) {
    if (loading || inProgress || !isActive()) {
      return;
    }
    if (ItemMatcher.canToggleLocally(host, chatId)) {
      pendingViewAsTopics = null;
      fetchTopicInfo = false;
      inProgress = true;
      // The pre-increment invalidates callbacks of any earlier local toggle, and `g` ties this
      // toggle's validity and release to this value.
      int g = ++generation;
      ItemMatcher.toggleLocally(host, chatId, viewAsTopics, () -> isCurrentGeneration(g), () -> releaseProgress(g));
      return;
    }
    pendingViewAsTopics = viewAsTopics;
    fetchTopicInfo = false;
    requestOnce((callback) ->
      toggleClosed(viewAsTopics, callback)
    );
  }

  /**
   * Sends toggleChatViewAsTopics and routes the reply through onRequestDone, which also runs the
   * requestOnce callback.
   */
  public final void toggleClosed (boolean viewAsTopics, ForumTopicActions.RequestCallback<TdApi.Ok> callback) {
    client.forumTopics().actions.toggleChatViewAsTopics(chatId, viewAsTopics, (result, error) ->
      onRequestDone(callback, result, error)
    );
  }

  /**
   * The callback runs first so `loading` is cleared. On error the pending mode is dropped; on
   * success this tries to apply, and if the chat update has not arrived yet, T0 applies it later.
   */
  public final void onRequestDone (ForumTopicActions.RequestCallback<TdApi.Ok> callback, TdApi.Ok result, TdApi.Error error) {
    callback.onResult(result, error);
    if (error != null) {
      pendingViewAsTopics = null;
      return;
    }
    fetchTopicInfo = true;
    applyPendingViewAsTopics();
  }

  /**
   * Sends the inverse of isHidden taken from the snapshot passed in.
   */
  public final void toggleGeneralHidden (TdApi.ForumTopic topic, ForumTopicActions.RequestCallback<TdApi.Ok> callback) {
    client.forumTopics().actions.toggleGeneralForumTopicIsHidden(chatId, !topic.info.isHidden, callback);
  }

  public final void readMentions (int topicId) {
    requestOnce((callback) ->
      readAllMentions(topicId, callback)
    );
  }

  public final void readAllMentions (int topicId, ForumTopicActions.RequestCallback<TdApi.Ok> callback) {
    client.forumTopics().actions.readAllForumTopicMentions(topicKey(topicId), callback);
  }

  public final void readReactions (int topicId) {
    requestOnce((callback) ->
      readAllReactions(topicId, callback)
    );
  }

  public final void readAllReactions (int topicId, ForumTopicActions.RequestCallback<TdApi.Ok> callback) {
    client.forumTopics().actions.readAllForumTopicReactions(topicKey(topicId), callback);
  }

  public final void openPollVotes (int topicId) {
    requestPollVotes(topicId);
  }

  public final void readPollVotes (int topicId) {
    requestOnce((callback) ->
      readAllPollVotes(topicId, callback)
    );
  }

  public final void readAllPollVotes (int topicId, ForumTopicActions.RequestCallback<TdApi.Ok> callback) {
    client.forumTopics().actions.readAllForumTopicPollVotes(topicKey(topicId), callback);
  }

  /**
   * Reopens the chat through showChat with no extra arguments.
   */
  public final void resetTopicCache () {
    client.ui().showChat(host, chatId, null, null);
  }

  public final void deleteTopic (int topicId) {
    confirmDelete(topicId);
  }

  /**
   * The one-element `busy` array is a mutable flag shared by this sheet's click handler and the
   * member callbacks, so only one member lookup or add runs at a time per sheet.
   */
  public void showMemberFilter () {
    if (!isActive() || loading) {
      return;
    }
    TdApi.Chat chat = client.chat(chatId);
    if (!checkAllowed(client.canInviteUsers(chat))) {
      return;
    }
    final BottomSheet sheet = new BottomSheet(host.context(), client);
    sheet.setListMode(10);
    sheet.setSearchEnabled(true);
    sheet.setSelectOptions(false, false);
    sheet.setHeader(R.string.AddMember, client.chatTitle(chatId));
    final boolean[] busy = {false};
    sheet.setSenderClickListener(new ClickHandler(this, busy));
    host.showController(sheet);
  }

  public boolean canManageTopic (int topicId) {
    TdApi.ForumTopic topic = getForumTopic(topicId);
    return topic != null && PermissionUtils.canEditTopic(getMemberStatus(), topic.info);
  }

  /**
   * Unlike checkAllowed, a denial here returns silently with no error dialog.
   */
  public final void runTopicAction (int topicId) {
    boolean allowed = topicId == 0 ? canShowGeneralActions() : canManageTopic(topicId);
    if (!allowed) {
      return;
    }
    ChatActions.openEditor(host, chatId, topicId);
  }

  /**
   * Checks the cache and pin rights again at click time, but the toggle uses the snapshot captured
   * with the menu.
   */
  public final void confirmGeneralHidden (int topicId, TdApi.ForumTopic topic) {
    if (!checkAllowed(getForumTopic(topicId) != null && PermissionUtils.canPinTopics(getMemberStatus()))) {
      return;
    }
    requestOnce((callback) -> toggleGeneralHidden(topic, callback));
  }

  /**
   * Sets `loading`, shows a non-cancelable dialog starting at 0 of N topics, and starts the batch;
   * the listener then updates progress and finishes.
   */
  public final void runTopicBatch (TopicActionRules.TopicAction action, List<ForumTopicActions.TopicTarget> topics, java.util.function.Consumer<ForumTopicActions.BatchResult> onDone) {
    if (!isActive() || loading) {
      return;
    }
    loading = true;
    progressDialog = host.showDialog(new AlertDialog.Builder(host.context(), RippleDrawables.getCurrentThemeColor())
      .setTitle(LayoutDirection.getString(getActionTitleRes(action)))
      .setMessage(LayoutDirection.formatString(R.string.ModifyingTopics, 0, topics.size()))
      .setCancelable(false)
    );
    pendingJob = client.forumTopics().actions.startBatch(chatId, client.myUserId(), action, topics, new ForumTopicActions.BatchListener() {
      @Override
      public void onProgress (int done, int total) {
        if (isActive() && progressDialog != null) {
          progressDialog.setMessage(LayoutDirection.formatString(R.string.ModifyingTopics, done, total));
        }
      }

      @Override
      public void onFinished (final ForumTopicActions.BatchResult result) {
        loading = false;
        pendingJob = null;
        if (progressDialog != null) {
          progressDialog.dismiss();
          progressDialog = null;
        }
        if (!isActive()) {
          return;
        }
        // The caller's onDone runs before the result dialog, and then receives the same result.
        if (onDone != null) {
          onDone.accept(result);
        }
        showBatchResult(result, onDone);
      }
    });
    // A null job while `loading` is still true means the batch was refused at start. A batch that
    // finished synchronously has already cleared `loading`, so it is not reported as an invalid
    // selection.
    if (pendingJob == null && loading) {
      loading = false;
      if (progressDialog != null) {
        progressDialog.dismiss();
        progressDialog = null;
      }
      showError(LayoutDirection.getString(R.string.InvalidTopicSelection));
    }
  }

  /**
   * A null outcome shows nothing. Otherwise the message is the described error, or the generic
   * text, joined with a retry hint when the outcome is retryable and has actions left.
   */
  public final void showBatchResult (final ForumTopicActions.BatchResult result, java.util.function.Consumer<ForumTopicActions.BatchResult> onDone) {
    ErrorUtils.ErrorOutcome outcome = ErrorUtils.resolveOutcome(result);
    if (outcome == null) {
      return;
    }
    String msg;
    if (outcome.error != null) {
      msg = describeError(outcome.error);
    } else {
      msg = LayoutDirection.getString(R.string.ErrorUnknown);
    }
    if (outcome.retryable) {
      String retryMessage = LayoutDirection.getString(R.string.RetryActions);
      msg = outcome.actions.isEmpty() ? msg : LayoutDirection.formatString(R.string.CloudErrorLine, msg, retryMessage);
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(host.context(), RippleDrawables.getCurrentThemeColor())
      .setTitle(LayoutDirection.getString(R.string.AppName))
      .setMessage(msg)
      .setPositiveButton(LayoutDirection.getString(R.string.OK), null);
    // Retry is offered only when there are targets left to run again.
    if (!outcome.actions.isEmpty()) {
      builder.setNeutralButton(LayoutDirection.getString(R.string.Retry), (d, w) ->
        retryAction(result, outcome, onDone, d, w)
      );
    }
    host.showDialog(builder);
  }

  public final void retryAction (final ForumTopicActions.BatchResult result, ErrorUtils.ErrorOutcome outcome, java.util.function.Consumer<ForumTopicActions.BatchResult> onDone, DialogInterface dialog, int which) {
    // Goes back through confirmAction with the same action and the remaining targets, so
    // confirmation is asked again when the action needs it.
    confirmAction(result.action, outcome.actions, onDone);
  }

  /**
   * Dropped when inactive, so results that arrive late after the screen closed stay silent.
   */
  private void showError (String message) {
    if (!isActive()) {
      return;
    }
    host.showDialog(new AlertDialog.Builder(host.context(), RippleDrawables.getCurrentThemeColor())
      .setTitle(LayoutDirection.getString(R.string.ErrorTitle))
      .setMessage(message)
      .setPositiveButton(LayoutDirection.getString(R.string.OK), null)
    );
  }

  public final void startTopicAction (TopicActionRules.TopicAction action, ArrayList<ForumTopicActions.TopicTarget> items, java.util.function.Consumer<ForumTopicActions.BatchResult> onDone) {
    runTopicBatch(action, items, onDone);
  }

  /**
   * Only user senders start a lookup, and the busy flag blocks a second one; the click is reported
   * as handled in every case.
   */
  public final boolean onSenderClick (boolean[] busy, BottomSheet sheet, View view, TdApi.MessageSender sender) {
    if (!busy[0] && sender instanceof TdApi.MessageSenderUser) {
      if (!client.canInviteUsers(client.chat(chatId))) {
        showError(LayoutDirection.getString(R.string.ChatActionsNoRights));
        return true;
      }
      busy[0] = true;
      // The member lookup answers off the UI thread, so the result is posted back before any UI is
      // touched.
      client.send(new TdApi.GetChatMember(chatId, sender), (chatMember, error) ->
        postMemberResult(busy, sheet, view, sender, chatMember, error)
      );
    }
    return true;
  }

  public final void postMemberResult (final boolean[] busy, final BottomSheet sheet, final View view, final TdApi.MessageSender userId, final TdApi.ChatMember chatMember, final TdApi.Error error) {
    client.ui().post(() ->
      onMemberResult(busy, sheet, error, chatMember, view, userId)
    );
  }

  /**
   * `busy` is cleared first so the flag resets even when the sheet or menu is gone. An error or an
   * existing member shows a tooltip; otherwise a confirmation dialog follows.
   */
  public final void onMemberResult (boolean[] busy, BottomSheet sheet, TdApi.Error error, TdApi.ChatMember chatMember, View view, TdApi.MessageSender userId) {
    busy[0] = false;
    if (sheet.isDestroyed() || !isActive()) {
      return;
    }
    if (error != null || PermissionUtils.isMemberStatus(chatMember.status)) {
      TooltipManager.ErrorToast toast = sheet.getActivity().tooltips().forView(view);
      toast.show(sheet, client, R.drawable.ic_member_error, error != null ? ErrorFormatter.toDisplayString(error) : LayoutDirection.formatString(R.string.UserAlreadyInChat, client.senderName(userId)));
      return;
    }
    sheet.showDialog(new AlertDialog.Builder(sheet.context(), RippleDrawables.getCurrentThemeColor())
      .setTitle(LayoutDirection.getString(R.string.AddMember))
      .setMessage(LayoutDirection.formatString(R.string.AddMemberConfirm, client.senderName(userId)))
      .setNegativeButton(LayoutDirection.getString(R.string.Cancel), null)
      .setPositiveButton(LayoutDirection.getString(R.string.AddMember), (d, w) ->
        confirmAddMember(busy, sheet, userId, chatMember, view, d, w)
      ));
  }

  /**
   * Checks again at confirm time that no request is running, the sheet is alive and invite rights
   * still hold; the member's current status is passed along with the new Member status.
   */
  public final void confirmAddMember (boolean[] busy, BottomSheet sheet, TdApi.MessageSender userId, TdApi.ChatMember chatMember, View view, DialogInterface d, int w) {
    if (busy[0] || sheet.isDestroyed() || !client.canInviteUsers(client.chat(chatId))) {
      return;
    }
    busy[0] = true;
    client.setMemberStatus(chatId, userId, new TdApi.ChatMemberStatusMember(), chatMember.status, (ok, memberError, result) ->
      postAddMemberResult(busy, sheet, view, ok, memberError, result)
    );
  }

  public final void postAddMemberResult (final boolean[] busy, final BottomSheet sheet, final View view, final boolean ok, final TdApi.Error memberError, final TdApi.FailedToAddMember result) {
    client.ui().post(() -> onAddMemberResult(busy, sheet, ok, view, memberError));
  }

  /**
   * Success closes the sheet. On failure a privacy-restriction message text gets its own string;
   * any other error is shown through ErrorFormatter. The menu's isActive state is not consulted
   * here.
   */
  public final void onAddMemberResult (boolean[] busy, BottomSheet sheet, boolean ok, View view, TdApi.Error memberError) {
    busy[0] = false;
    if (sheet.isDestroyed()) {
      return;
    }
    if (ok) {
      sheet.navigateBack();
      return;
    }
    sheet.getActivity().tooltips().forView(view).show(sheet, client, R.drawable.ic_add_member_error, memberError != null && "USER_PRIVACY_RESTRICTED".equals(memberError.message) ? LayoutDirection.getString(R.string.MediaRestricted) : ErrorFormatter.toDisplayString(memberError));
  }

  /**
   * Guarded only by `loading`; handleFoundMessages clears it and checks isActive.
   */
  public void requestPollVotes (int topicId) {
    if (loading) {
      return;
    }
    loading = true;
    client.send(ForumTopicUtils2.searchUnreadPollVotes(chatId, topicId), (foundMessages, error) ->
      postFoundMessages(topicId, foundMessages, error)
    );
  }

  public final void postFoundMessages (int topicId, TdApi.FoundChatMessages foundMessages, TdApi.Error error) {
    client.ui().post(() -> handleFoundMessages(error, foundMessages, topicId));
  }

  public final void handleFoundMessages (TdApi.Error error, TdApi.FoundChatMessages foundMessages, int topicId) {
    loading = false;
    if (!isActive()) {
      return;
    }
    if (error != null) {
      showError(error.message);
      return;
    }
    // Opens the chat at the first found message only if that message belongs to this forum topic;
    // an empty result or a message from another topic shows the failure error.
    if (foundMessages.messages.length > 0 &&
        MessageHelper.topicFor(chatId, foundMessages.messages[0]) instanceof TdApi.MessageTopicForum &&
        ((TdApi.MessageTopicForum) foundMessages.messages[0].topicId).forumTopicId == topicId) {
      client.ui().openChat(host, chatId, new ChatMessageCallbacks.MessageOptions().setTopic(new TdApi.MessageTopicForum(topicId)).highlightMessage(foundMessages.messages[0]).prepare());
      return;
    }
    showError(LayoutDirection.getString(R.string.OpenPollVotesFailed));
  }

  /**
   * Clears `loading` first so a later request can start even if the menu is no longer active.
   */
  public final void onMessageLinkDone (TdApi.MessageLink link, TdApi.Error error) {
    loading = false;
    if (!isActive()) {
      return;
    }
    if (error != null) {
      showError(error.message);
      return;
    }
    Clipboard.copyText(link.link, R.string.LinkCopied);
  }

  /**
   * On the chat update for this subscription, posts applyPendingViewAsTopics to the UI thread; the
   * parameters are not read, since that method reads the cached chat.
   */
  @Override
  public void T0 (final long chatId, boolean isViewAsTopics) { client.ui().post(this::applyPendingViewAsTopics); }

  /** A click on a sender of the add-member sheet, as {@link ClickHandler} hands it on. */
  public static boolean handleSenderClick (ForumTopicMenu menu, boolean[] busy, BottomSheet sheet, View view, TdApi.MessageSender sender) {
    return menu.onSenderClick(busy, sheet, view, sender);
  }

  /** The options of the host screen's topic, or, extended, the chat's menu with the topic's details. */
  public void show (boolean extended) {
    // The cast throws ClassCastException when the host is not a ForumTopicScreen.
    ForumTopicScreen screen = (ForumTopicScreen) host;
    if (extended) {
      showChatMenu(screen::openTopicDetails);
    } else {
      showTopicOptions(screen.getTopicId());
    }
  }
}
