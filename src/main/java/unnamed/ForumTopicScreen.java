/*
 * Shows one forum topic as a profile screen: a header with the topic's icon, title and status,
 * action buttons, a copyable link row and a pager of media tabs. The pager lists only the tabs
 * that have messages. onCreateView builds the views, registers the update listeners and subscribes
 * to the topic. From then on, applyTopicLoad and the listener callbacks drive refreshHeader, which
 * recomputes every visible state and in turn calls refreshTabs and refreshLinkRow. Each
 * asynchronous request captures loadToken and drops its result once destroy or a topic reset has
 * replaced the token. Message updates pass through a small cache and a throttled fetch queue
 * before they reach the tab pages.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.drinkless.tdlib.TdApi;

/**
 * Screen controller for one forum topic, identified by the TopicArgs in its arguments. It listens
 * to chat, message, notification, supergroup and topic updates for that chat between onCreateView
 * and destroy.
 */
public final class ForumTopicScreen extends DrawableTintCallback implements RowViewCallback, ForumUpdateListener, MessageUpdateListener, NotificationSettingsHandler, SupergroupCache.Listener, ForumTopicListener {
  /**
   * The length of this table sets the number of media tabs. An index into it is the tab id used
   * everywhere: for MediaTabs.filterForTab, tabLoaders, tabPages and savedTabStates.
   */
  public static final int[] TAB_TITLE_IDS = new int[] {
    R.string.tabTitle0,
    R.string.tabTitle1,
    R.string.tabTitle2,
    R.string.tabTitle3,
    R.string.tabTitle4,
    R.string.tabTitle5,
    R.string.tabTitle6
  };

  /**
   * One loader per tab, created in the constructor and never replaced. Each load bumps its
   * generation, so replies from an older load are ignored; resetTopicState resets every loader.
   */
  public final MediaTabs.Loader[] tabLoaders = new MediaTabs.Loader[TAB_TITLE_IDS.length];
  /**
   * Tab pages are created lazily by tabPage and then reused. resetTopicState and destroy destroy
   * them, and resetTopicState also nulls the slots.
   */
  public final BaseListItem[] tabPages = new BaseListItem[TAB_TITLE_IDS.length];
  /**
   * List layout states read from the saved bundle. selectTab applies each one once and then clears
   * it; saveInstanceState writes a state back out for any tab whose page was never built.
   */
  public final Parcelable[] savedTabStates = new Parcelable[TAB_TITLE_IDS.length];
  /**
   * Holds the topic's link load; matches(chatId, topicId) tells whether the held state belongs to
   * this topic.
   */
  public final ForumTopicState linkState = new ForumTopicState();

  public NestedScrollView scrollView;
  public LinearLayout tabContainer;
  public LinearLayout actionContainer;
  public LinearLayout statusRow;
  /** The tabs and pages of the media tabs that have messages; null while none has. */
  public TabbedPagerView tabPager;
  public FrameLayout avatarContainer;
  public FrameLayout pageContainer;
  public TextView titleView;
  public TextView chatNameView;
  public TextView openButton;
  public TextView avatarLetterView;
  public ProgressStyle emojiView;
  public TextView topicTitleView;
  public TextView topicSubtitleView;
  public TextView footerView;
  public ImageView chevronView;
  public TextView emptyView;
  public TopicActionButton primaryButton;
  public TopicActionButton notifyButton;
  public TopicActionButton pinButton;
  public View editButton;
  public View moreButton;

  /**
   * Set only from the topic subscription in applyTopicLoad, and cleared by resetTopicState. Null
   * while loading, so code that dereferences it first checks canShowContent or null.
   */
  public TdApi.ForumTopic topic;
  /**
   * A non-null error blocks content, turns openButton into a retry button and is cleared by
   * retryTopicLoad.
   */
  public TdApi.Error topicError;
  /**
   * The single live topic subscription; subscribeToTopic closes the previous one before replacing
   * it.
   */
  public TdClient2.TopicSubscription topicLoadRequest;
  /**
   * The chat's topic list subscription, open only while loadTopicRequest waits for the pinned
   * topics. cancelTopicRequest closes it and nulls it.
   */
  public TdClient2.ListSubscription topicPollRequest;
  public ForumTopicMenu topicPresenter;
  /**
   * True after a not-found load, after a deletion and during a reset. It hides the content and
   * stops link loading.
   */
  public boolean topicUnavailable;
  /**
   * When true, onFocus and onBackPressed try to leave the screen through TopicDeletionHandler.
   */
  public boolean needsRetry;
  /**
   * Lets one topic action or pinned list load run at a time, and disables the buttons while it is
   * set. onActionResult, the pinned list callbacks and resetTopicState clear it.
   */
  public boolean actionInProgress;
  /**
   * Makes applyTopicLoad call reloadTabs only the first time the topic becomes showable after
   * creation or a reset.
   */
  public boolean initialLoadDone;
  /**
   * Set while a delayed fetchPendingMessages is queued, so at most one is queued at a time.
   */
  public boolean pendingMessageFetch;
  /**
   * Set while a delayed performScheduledReload is queued; bursts of updates collapse into one tab
   * reload.
   */
  public boolean reloadScheduled;
  /**
   * A search query restored from state, reopened by the next onFocus.
   */
  public boolean hasPendingQuery;
  /**
   * A saved scroll offset still waits to be applied. Any vertical scroll clears it, so the user's
   * own position wins.
   */
  public boolean restoreScroll;
  public boolean listenersRegistered;
  /**
   * Ids of the tabs currently in the pager, in pager order. refreshTabs rebuilds the pager
   * whenever the computed list differs from this one.
   */
  public List tabIds = Collections.emptyList();
  /**
   * A tab id, not a pager position; -1 means no tab is selected.
   */
  public int selectedTab = -1;
  /**
   * Tab restored from state; refreshTabs uses it once, when that tab first becomes available.
   */
  public int requestedTab = -1;
  public int savedScrollY;
  public String searchQuery = "";
  /**
   * Replaced on destroy and on topic reset. Every posted callback compares its captured token with
   * this field and stops on a mismatch. It is volatile because listener methods read it before
   * posting work to the UI queue.
   */
  public volatile Object loadToken = new Object();
  /**
   * The custom emoji id currently set on emojiView. Long.MIN_VALUE makes the first emoji icon
   * differ from it, so that icon gets set.
   */
  public long lastEmojiId = Long.MIN_VALUE;
  /**
   * Message id to message, in least-recently-cached order. cacheMessage keeps it to 128 entries.
   */
  public final Map messageCache = new LinkedHashMap();
  /**
   * Message id to the newest content, for edits to messages that are not cached; they wait here to
   * be fetched. applyContentUpdate lets it grow to 32 entries.
   */
  public final Map pendingMessages = new LinkedHashMap();
  /**
   * Ids with a GetMessage in flight, at most two, mapped to the newest content seen. A deletion
   * sets the value to null, so the fetched message is then dropped.
   */
  public final Map requestedMessages = new LinkedHashMap();
  /**
   * Uptime of the last fetch of each id, in request order and capped at 128. An id fetched less
   * than 5000 ms ago is not queued again.
   */
  public final Map requestTimes = new LinkedHashMap();

  /**
   * The loop fills every slot, so code that indexes tabLoaders needs no null checks.
   */
  public ForumTopicScreen(Context context, AccountContext client) {
    super(context, client);
    for (int i = 0; i < tabLoaders.length; i++) {
      tabLoaders[i] = new MediaTabs.Loader();
    }
  }

  /**
   * The getters below cast the arguments to TopicArgs, so the screen must be given a TopicArgs
   * before any of them runs.
   */
  public TdApi.ChatList getChatList() {
    return ((TopicArgs) getArguments()).chatList;
  }

  @Override
  public long getChatId() {
    return ((TopicArgs) getArguments()).chatId;
  }

  public int getTopicId() {
    return ((TopicArgs) getArguments()).topicId;
  }

  /**
   * Builds a new value on each call; it scopes the count requests, the searches and the tab pages
   * to this topic.
   */
  public TdApi.MessageTopicForum getMessageTopic() {
    return new TdApi.MessageTopicForum(getTopicId());
  }

  @Override
  public CharSequence getName() {
    return LayoutDirection.getString(R.string.forumTopic);
  }

  @Override
  public int getBackButton() {
    return 3;
  }

  @Override
  public int getSearchMenuId() {
    return ResourceIds.menuSearchMode;
  }

  @Override
  public boolean canSearch() {
    return true;
  }

  @Override
  public int getMenuId() {
    return ResourceIds.menuTopic;
  }

  /**
   * In search mode the header gets only a clear button; in topic mode it gets search, edit and
   * more. The edit and more views are kept so refreshHeader can show, hide and disable them, and
   * refreshHeader runs here so they start in the right state.
   */
  @Override
  public void addItemView(int bottomBarId, HeaderCollapser collapser, LinearLayout parent) {
    if (bottomBarId == ResourceIds.menuSearchMode) {
      collapser.addClearButton(parent, this);
      return;
    }
    if (bottomBarId != ResourceIds.menuTopic) {
      return;
    }
    collapser.addSearchButton(parent, this);
    collapser.addButton(parent, ResourceIds.menuEdit, Dimens.icEdit, getHeaderIconColorId(), this, DensityUtils.dp(49.0f));
    collapser.addButton(parent, ResourceIds.menuMore, Dimens.icMore, getHeaderIconColorId(), this, DensityUtils.dp(49.0f));
    editButton = parent.findViewById(ResourceIds.menuEdit);
    moreButton = parent.findViewById(ResourceIds.menuMore);
    editButton.setContentDescription(LayoutDirection.getString(R.string.editTopic));
    moreButton.setContentDescription(LayoutDirection.getString(R.string.moreOptions));
    refreshHeader();
  }

  /**
   * Back always works. Search needs showable content, and edit and more also need no action in
   * progress, because their handlers read the topic and may start requests.
   */
  @Override
  public void bindView(int id, View view) {
    if (id == ResourceIds.menuBack) {
      navigateBack();
    } else if (id == ResourceIds.menuSearch) {
      if (!canShowContent()) {
        return;
      }
      openSearchMode();
    } else {
      if (actionInProgress || !canShowContent()) {
        return;
      }
      if (id == ResourceIds.menuEdit) {
        openTopicEditor();
      } else if (id == ResourceIds.menuMore) {
        if (topic.isPinned && canPinTopic()) {
          // The pinned list is needed to offer moving the topic up or down
          loadTopicRequest(this::showTopicMenu);
        } else {
          // Without pinned order to change, the menu opens at once with an empty list, and no
          // pinned list is loaded first.
          showTopicMenu(Collections.emptyList());
        }
      }
    }
  }

  /**
   * Order matters here. The views must exist before the listeners are registered and before
   * subscribeToTopic, since their callbacks call refreshHeader. listenersRegistered lets destroy
   * unregister only when this method ran.
   */
  @Override
  public View onCreateView(Context context) {
    topicPresenter = new ForumTopicMenu(this, getChatId());
    scrollView = new NestedScrollView(context);
    scrollView.setFillViewport(true);
    scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    scrollView.setFocusableInTouchMode(true);
    // Focus is taken by the scroll view itself, before its descendants.
    scrollView.requestFocus();
    scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    CanvasUtils.applyContentWidth(scrollView, currentWidth);
    scrollView.setBackgroundColor(RippleDrawables.getBackgroundColor());
    addThemeBackgroundColorListener(scrollView, 2);

    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    scrollView.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    LinearLayout header = new LinearLayout(context);
    header.setOrientation(LinearLayout.VERTICAL);
    header.setGravity(Gravity.CENTER_HORIZONTAL);
    // This 12dp padding also serves as the title's top gap and the empty view's padding.
    int pad = DensityUtils.dp(12f);
    header.setPadding(pad, pad, pad, pad);
    root.addView(header);

    avatarContainer = new FrameLayout(context);
    // The letter and emoji views are stacked in one 88dp square, and refreshHeader keeps one of
    // them visible.
    header.addView(avatarContainer, new LinearLayout.LayoutParams(DensityUtils.dp(88f), DensityUtils.dp(88f)));
    avatarLetterView = createLabel(40f, 21);
    avatarLetterView.setGravity(Gravity.CENTER);
    avatarContainer.addView(avatarLetterView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    emojiView = new ProgressStyle(context, client);
    emojiView.setTextSize(64f);
    emojiView.setTextColorId(21);
    emojiView.setPadding(DensityUtils.dp(7f), DensityUtils.dp(3f), 0, 0);
    emojiView.setSingleLine(true);
    avatarContainer.addView(emojiView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    // NO_HIDE_DESCENDANTS exists from API 19, so older releases mark the container and both
    // children unimportant one by one; in both cases the avatar is skipped by accessibility.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      avatarContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    } else {
      avatarContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      avatarLetterView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      emojiView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    titleView = createLabel(24f, 21);
    titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    titleView.setGravity(Gravity.CENTER);
    titleView.setPadding(0, pad, 0, 0);
    header.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

    chatNameView = createLabel(16f, 23);
    chatNameView.setGravity(Gravity.CENTER);
    chatNameView.setMinHeight(DensityUtils.dp(48f));
    chatNameView.setFocusable(true);
    chatNameView.setOnClickListener(this::openChatFromHeader);
    header.addView(chatNameView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

    openButton = createLabel(14f, 23);
    openButton.setGravity(Gravity.CENTER);
    openButton.setMinHeight(DensityUtils.dp(48f));
    // Doubles as a status label and a retry control; refreshHeader enables it only when a load
    // error is shown.
    openButton.setOnClickListener(this::onRetryClicked);
    header.addView(openButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

    actionContainer = new LinearLayout(context);
    actionContainer.setOrientation(LinearLayout.VERTICAL);
    header.addView(actionContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    // One row holding the three action buttons, each taking an equal share of the width.
    LinearLayout primaryRow = addRow();
    primaryButton = addActionButton(primaryRow, R.string.openTopic, Dimens.icOpenTopic, this::onOpenTopicAction);
    notifyButton = addActionButton(primaryRow, R.string.mute, Dimens.icNotifications, this::toggleTopicNotifications);
    pinButton = addActionButton(primaryRow, R.string.pinTopic, Dimens.icPin, this::requestToggleTopicPin);

    addStatusRow(header);

    // Placeholder until a pager exists, when createTab swaps in the pager's tab strip.
    // updateTabSelection can iterate it before any pager is built, because it starts empty.
    tabContainer = new LinearLayout(context);
    emptyView = createLabel(16f, 23);
    emptyView.setGravity(Gravity.CENTER);
    emptyView.setMinHeight(DensityUtils.dp(64f));
    emptyView.setPadding(pad, pad, pad, pad);
    // Tapping the empty or failed message restarts every tab load.
    emptyView.setOnClickListener(this::reloadOnClick);
    root.addView(emptyView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

    pageContainer = new FrameLayout(context);
    // The initial 360dp height is replaced by resizePageContainer once the scroll view has been
    // laid out.
    root.addView(pageContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp(360f)));

    scrollView.addOnLayoutChangeListener(this::onLayoutChange);
    client.listeners().subscribeToChatUpdates(getChatId(), this);
    client.listeners().subscribeToMessageUpdates(getChatId(), this);
    client.listeners().subscribeToSettingsUpdates(this);
    client.listeners().subscribeToForumTopicUpdates(this);
    // The supergroup id is derived from the chat id, so supergroup changes also refresh the
    // header.
    client.cache().subscribeToSupergroupUpdates(ChatIds.toSupergroupId(getChatId()), this);
    listenersRegistered = true;
    subscribeToTopic();
    refreshHeader();
    loadLinkState();
    // A saved scroll offset is applied later by a pre-draw listener, because the tabs that give
    // the content its height load asynchronously.
    if (restoreScroll) {
      installPreDrawListener();
    }
    return scrollView;
  }

  /**
   * The token is replaced first, so callbacks already posted see a mismatch and do nothing after
   * this point. Listener removal mirrors onCreateView and runs only if registration happened.
   */
  @Override
  public void destroy() {
    loadToken = new Object();
    cancelTopicRequest();
    if (topicLoadRequest != null) {
      topicLoadRequest.close();
    }
    linkState.reset();
    clearTopicState();
    for (BaseListItem page : tabPages) {
      if (page != null) {
        page.destroy();
      }
    }
    if (emojiView != null) {
      emojiView.performDestroy();
    }
    if (listenersRegistered) {
      client.listeners().unsubscribeFromChatUpdates(getChatId(), this);
      client.listeners().unsubscribeFromMessageUpdates(getChatId(), this);
      client.listeners().unsubscribeFromSettingsUpdates(this);
      client.listeners().unsubscribeFromForumTopicUpdates(this);
      client.cache().unsubscribeFromSupergroupUpdates(ChatIds.toSupergroupId(getChatId()), this);
    }
    super.destroy();
  }

  /**
   * Returns false without touching state when the bundle has no valid topic, or when the chat is
   * not cached or is not a forum. Keys are prefixed with the suffix, matching saveInstanceState. A
   * scroll offset of 0 needs no restore, and a non-empty query is reopened on the next onFocus.
   */
  @Override
  public boolean restoreInstanceState(Bundle args, String suffix) {
    TopicArgs topic = readTopicArgs(args, suffix);
    if (topic == null || client.cachedChat(topic.chatId) == null || !client.isForumChat(topic.chatId)) {
      return false;
    }
    setArguments(topic);
    requestedTab = args.getInt(suffix + "forum_profile_tab", -1);
    savedScrollY = args.getInt(suffix + "forum_profile_scroll", 0);
    restoreScroll = savedScrollY > 0;
    searchQuery = args.getString(suffix + "forum_profile_query", "");
    hasPendingQuery = !searchQuery.isEmpty();
    for (int i = 0; i < tabPages.length; i++) {
      savedTabStates[i] = args.getParcelable(suffix + "forum_profile_page_" + i);
    }
    super.restoreInstanceState(args, suffix);
    return true;
  }

  @Override
  public boolean saveInstanceState(Bundle outState, String suffix) {
    super.saveInstanceState(outState, suffix);
    writeTopicArgs(outState, suffix, (TopicArgs) getArguments());
    outState.putInt(suffix + "forum_profile_tab", selectedTab);
    // While a restore is still pending, the current scroll may not be applied yet, so the saved
    // offset is written again instead.
    outState.putInt(suffix + "forum_profile_scroll", scrollView != null && !restoreScroll ? scrollView.getScrollY() : savedScrollY);
    outState.putString(suffix + "forum_profile_query", searchQuery);
    for (int i = 0; i < tabPages.length; i++) {
      // A live page's list state comes from its layout manager; otherwise the not-yet-applied
      // restored state is carried over, so it survives a second save.
      Parcelable state = tabPages[i] != null && tabPages[i].getRecyclerView() != null ? tabPages[i].getRecyclerView().getLayoutManager().onSaveInstanceState() : savedTabStates[i];
      if (state != null) {
        outState.putParcelable(suffix + "forum_profile_page_" + i, state);
      }
    }
    return true;
  }

  @Override
  public boolean onBackPressed(boolean isBack, boolean fromTop) {
    // When the topic has gone away, TopicDeletionHandler may handle the back press itself; any
    // other result falls through to the default handling.
    if (needsRetry && TopicDeletionHandler.tryReturn(this, getTopicId(), fromTop) == TopicDeletionHandler.Result.RETURNED) {
      return true;
    }
    return super.onBackPressed(isBack, fromTop);
  }

  @Override
  public void onFocus() {
    super.onFocus();
    refreshHeader();
    // The selected page is focused only if it is not focused already.
    if (selectedTab >= 0 && tabPages[selectedTab] != null && !tabPages[selectedTab].isFocused()) {
      tabPages[selectedTab].onFocus();
    }
    if (needsRetry) {
      scheduleRetry(8);
    }
    // The restored query is reopened once. It is held in a local across openSearchMode and then
    // set as the input, and onSearchInputChanged stores it back into searchQuery.
    if (hasPendingQuery) {
      hasPendingQuery = false;
      String query = searchQuery;
      openSearchMode();
      setSearchInput(query);
    }
  }

  @Override
  public void onBlur() {
    if (selectedTab >= 0 && tabPages[selectedTab] != null) {
      tabPages[selectedTab].onBlur();
    }
    super.onBlur();
  }

  @Override
  public void onViewportChanged(int width, int height, boolean init) {
    super.onViewportChanged(width, height, init);
    CanvasUtils.applyContentWidth(scrollView, width);
  }

  @Override
  public void clearSearchInput() {
    super.clearSearchInput();
  }

  /**
   * Only the selected page is searched now; other pages receive searchQuery when selectTab shows
   * them.
   */
  @Override
  public void onSearchInputChanged(String query) {
    super.onSearchInputChanged(query);
    searchQuery = query;
    if (selectedTab >= 0 && tabPages[selectedTab] != null) {
      tabPages[selectedTab].search(query);
    }
  }

  @Override
  public void onLanguageChanged(int oldLanguage, int newLanguage) {
    super.onLanguageChanged(oldLanguage, newLanguage);
    // Emptying the list makes the next refreshTabs see a change and rebuild the pager with titles
    // in the new language.
    tabIds = Collections.emptyList();
    refreshHeader();
  }

  @Override
  public void onAccountReset() {
    onTopicReset();
  }

  /**
   * A new token invalidates all outstanding requests at once, and the reset itself is posted to
   * run on the UI queue.
   */
  @Override
  public void onTopicReset() {
    loadToken = new Object();
    needsRetry = false;
    client.ui().post(this::resetTopicState);
  }

  /**
   * The token is captured when the update arrives, so a message that came before a reset is not
   * applied after it.
   */
  @Override
  public void onNewMessage(TdApi.Message message) {
    if (message.chatId != getChatId()) {
      return;
    }
    Object token = loadToken;
    client.ui().post(() -> applyNewMessage(token, message));
  }

  @Override
  public void onMessageSendSucceeded(TdApi.Message message, long oldMessageId) {
    // A message that finished sending is handled as a new message of the chat.
    onNewMessage(message);
  }

  @Override
  public void onMessagesDeleted(long chatId, long[] messageIds) {
    if (chatId != getChatId()) {
      return;
    }
    Object token = loadToken;
    client.ui().post(() -> removeDeletedMessages(token, messageIds));
  }

  @Override
  public void onChatTitleChanged(long chatId, String title) {
    runOnUiThreadOptional(this::refreshHeader);
  }

  @Override
  public void onMessageInteractionInfoChanged(long chatId, long messageId, TdApi.MessageInteractionInfo interactionInfo) {
    // Handlers that only forward to the shared defaults need no handling specific to this screen.
    MessageListenerDefaults.onMessageInteractionInfoChanged(this, chatId, messageId, interactionInfo);
  }

  @Override
  public void onChatUnreadCountersChanged(long chatId, int userCount, long ownJoinTimeLeft, int totalSize, long newJoinTime) {
    ForumUpdateListenerDefaults.onChatUnreadCountersChanged(this, chatId, userCount, ownJoinTimeLeft, totalSize, newJoinTime);
  }

  @Override
  public void onChatReadOutbox(long chatId, int unreadCount, boolean isMarkedAsUnread) {
    ForumUpdateListenerDefaults.onChatReadOutbox(this, chatId, unreadCount, isMarkedAsUnread);
  }

  @Override
  public void onChatIsTranslatableChanged(long chatId, boolean value) {
    ForumUpdateListenerDefaults.onChatIsTranslatableChanged(this, chatId, value);
  }

  @Override
  public void onChatDefaultDisableNotificationChanged(long chatId, boolean value) {
    ForumUpdateListenerDefaults.onChatDefaultDisableNotificationChanged(this, chatId, value);
  }

  @Override
  public void onChatPositionChanged(long chatId, TdApi.ChatPosition position, boolean orderChanged, boolean sourceChanged, boolean pinStateChanged) {
    ForumUpdateListenerDefaults.onChatPositionChanged(this, chatId, position, orderChanged, sourceChanged, pinStateChanged);
  }

  @Override
  public void onChatClientDataChanged(long chatId, String clientData) {
    ForumUpdateListenerDefaults.onChatClientDataChanged(this, chatId, clientData);
  }

  @Override
  public void onChatIsMarkedUnread(long chatId, boolean isMarkedAsUnread) {
    ForumUpdateListenerDefaults.onChatIsMarkedUnread(this, chatId, isMarkedAsUnread);
  }

  @Override
  public void onChatMentionsChanged(long chatId, int unreadCount, boolean hasMentions) {
    ForumUpdateListenerDefaults.onChatMentionsChanged(this, chatId, unreadCount, hasMentions);
  }

  @Override
  public void onNotificationScopeReset(TdApi.NotificationSettingsScope scope) {
    NotificationSettingsHandlerDefaults.onNotificationScopeReset(this, scope);
  }

  @Override
  public void onNotificationsReset() {
    NotificationSettingsHandlerDefaults.onNotificationsReset(this);
  }

  /**
   * Mute state shown on notifyButton depends on the scope's setting, so only the scope of this
   * chat triggers a refresh.
   */
  @Override
  public void updateScopeNotificationSettings(TdApi.NotificationSettingsScope scope, TdApi.ScopeNotificationSettings settings) {
    if (TdEquality.matchesScope(client.chatNotificationScope(getChatId()), scope)) {
      runOnUiThreadOptional(this::refreshHeader);
    }
  }

  @Override
  public void onChatRemoved(long chatId) {
    NotificationSettingsHandlerDefaults.onChatRemoved(this, chatId);
  }

  @Override
  public void onChatNotificationSettingsChanged(long chatId, TdApi.ChatNotificationSettings settings) {
    if (chatId == getChatId()) {
      runOnUiThreadOptional(this::refreshHeader);
    }
  }

  @Override
  public void onForumTopicUpdated(TdApi.UpdateForumTopic update) {
    ForumTopicListenerDefaults.onForumTopicUpdated(this, update);
  }

  @Override
  public void onForumTopicInfoChanged(TdApi.ForumTopicInfo info) {
    ForumTopicListenerDefaults.onForumTopicInfoChanged(this, info);
  }

  @Override
  public void updateArchiveChatListSettings(TdApi.ArchiveChatListSettings settings) {
    NotificationSettingsHandlerDefaults.updateArchiveChatListSettings(this, settings);
  }

  @Override
  public void updateReactionSettings(TdApi.ReactionNotificationSettings settings) {
    NotificationSettingsHandlerDefaults.updateReactionSettings(this, settings);
  }

  /**
   * Unread counters affect nothing on this screen.
   */
  @Override
  public void onCountersChanged(boolean hasUnread) {
  }

  @Override
  public void onChatThemeChanged(long chatId, TdApi.ChatTheme chatTheme) {
    ForumUpdateListenerDefaults.onChatThemeChanged(this, chatId, chatTheme);
  }

  @Override
  public void onChatAvailableReactionsChanged(long chatId, TdApi.ChatAvailableReactions availableReactions) {
    ForumUpdateListenerDefaults.onChatAvailableReactionsChanged(this, chatId, availableReactions);
  }

  @Override
  public void onChatBlockListChanged(long chatId, TdApi.BlockList blockList) {
    ForumUpdateListenerDefaults.onChatBlockListChanged(this, chatId, blockList);
  }

  @Override
  public void onChatCanSendChanged(long chatId, boolean value) {
    ForumUpdateListenerDefaults.onChatCanSendChanged(this, chatId, value);
  }

  @Override
  public void onChatActionBarChanged(long chatId, TdApi.ChatActionBar actionBar) {
    ForumUpdateListenerDefaults.onChatActionBarChanged(this, chatId, actionBar);
  }

  @Override
  public void onChatRemovedFromList(long chatId, TdApi.ChatList chatList) {
    ForumUpdateListenerDefaults.onChatRemovedFromList(this, chatId, chatList);
  }

  /**
   * Permission changes can alter what canEditTopic, canPinTopic and canShowContent return, so the
   * header is recomputed.
   */
  @Override
  public void onChatPermissionsChanged(long chatId, TdApi.ChatPermissions permissions) {
    runOnUiThreadOptional(this::refreshHeader);
  }

  @Override
  public void onChatAddedToList(long chatId, TdApi.ChatList chatList) {
    ForumUpdateListenerDefaults.onChatAddedToList(this, chatId, chatList);
  }

  @Override
  public void onChatPhotoChanged(long chatId, TdApi.ChatPhotoInfo photo) {
    ForumUpdateListenerDefaults.onChatPhotoChanged(this, chatId, photo);
  }

  @Override
  public void onChatEmojiStatusChanged(long chatId, TdApi.EmojiStatus emojiStatus) {
    ForumUpdateListenerDefaults.onChatEmojiStatusChanged(this, chatId, emojiStatus);
  }

  @Override
  public void onChatDraftMessageChanged(long chatId, TdApi.DraftMessage draftMessage) {
    ForumUpdateListenerDefaults.onChatDraftMessageChanged(this, chatId, draftMessage);
  }

  @Override
  public void onMessageReactionsRead(long chatId, long messageId) {
    MessageListenerDefaults.onMessageReactionsRead(this, chatId, messageId);
  }

  @Override
  public void onChatUnreadReactionCountChanged(long chatId, int count, boolean value) {
    ForumUpdateListenerDefaults.onChatUnreadReactionCountChanged(this, chatId, count, value);
  }

  @Override
  public void onMessageViewed(long chatId, long messageId) {
    MessageListenerDefaults.onMessageViewed(this, chatId, messageId);
  }

  @Override
  public void onChatHasScheduledMessagesChanged(long chatId, boolean value) {
    ForumUpdateListenerDefaults.onChatHasScheduledMessagesChanged(this, chatId, value);
  }

  @Override
  public void onChatViewAsTopicsChanged(long chatId, boolean value) {
    ForumUpdateListenerDefaults.onChatViewAsTopicsChanged(this, chatId, value);
  }

  @Override
  public void onChatUnreadMentionCountChanged(long chatId, int count) {
    ForumUpdateListenerDefaults.onChatUnreadMentionCountChanged(this, chatId, count);
  }

  @Override
  public void onChatMessageAutoDeleteTimeChanged(long chatId, int time) {
    ForumUpdateListenerDefaults.onChatMessageAutoDeleteTimeChanged(this, chatId, time);
  }

  @Override
  public void onSupergroupUpdated(TdApi.Supergroup supergroup) {
    runOnUiThreadOptional(this::refreshHeader);
  }

  @Override
  public void onChatJoinRequests(long chatId, TdApi.ChatJoinRequestsInfo joinRequestsInfo) {
    ForumUpdateListenerDefaults.onChatJoinRequests(this, chatId, joinRequestsInfo);
  }

  @Override
  public void onChatReadInbox(long chatId, long messageId, int count, boolean value) {
    ForumUpdateListenerDefaults.onChatReadInbox(this, chatId, messageId, count, value);
  }

  @Override
  public void onSupergroupFullInfoChanged(long supergroupId, TdApi.SupergroupFullInfo fullInfo) {
    SupergroupListenerDefaults.onSupergroupFullInfoChanged(this, supergroupId, fullInfo);
  }

  @Override
  public void onChatReplyMarkupChanged(long chatId, long messageId) {
    ForumUpdateListenerDefaults.onChatReplyMarkupChanged(this, chatId, messageId);
  }

  @Override
  public void onMessageContentChanged(long chatId, long messageId, TdApi.MessageContent newContent) {
    if (chatId != getChatId()) {
      return;
    }
    Object token = loadToken;
    client.ui().post(() -> applyContentUpdate(token, messageId, newContent));
  }

  @Override
  public void onMessageEdited(long chatId, long messageId, int editDate, TdApi.ReplyMarkup replyMarkup) {
    MessageListenerDefaults.onMessageEdited(this, chatId, messageId, editDate, replyMarkup);
  }

  @Override
  public void onMessageStickerChanged(long chatId, long messageId, TdApi.Sticker sticker) {
    MessageListenerDefaults.onMessageStickerChanged(this, chatId, messageId, sticker);
  }

  @Override
  public void onMessageReactionsChanged(long chatId, long messageId, boolean value, int count) {
    MessageListenerDefaults.onMessageReactionsChanged(this, chatId, messageId, value, count);
  }

  @Override
  public void onMessageUnreadReactionsChanged(long chatId, long messageId, TdApi.UnreadReaction[] unreadReactions, int unreadReactionCount) {
    MessageListenerDefaults.onMessageUnreadReactionsChanged(this, chatId, messageId, unreadReactions, unreadReactionCount);
  }

  @Override
  public void onMessageEphemeralContentChanged(long chatId, long messageId, TdApi.EphemeralMessageContent messageContent) {
    MessageListenerDefaults.onMessageEphemeralContentChanged(this, chatId, messageId, messageContent);
  }

  @Override
  public void onChatLastMessageChanged(long chatId, TdApi.Message message) {
    ForumUpdateListenerDefaults.onChatLastMessageChanged(this, chatId, message);
  }

  @Override
  public void onChatTopMessageChanged(long chatId, TdApi.Message message) {
    ForumUpdateListenerDefaults.onChatTopMessageChanged(this, chatId, message);
  }

  @Override
  public void onChatActiveStoriesChanged(TdApi.ChatActiveStories activeStories) {
    ForumUpdateListenerDefaults.onChatActiveStoriesChanged(this, activeStories);
  }

  @Override
  public void onChatMessageSenderChanged(long chatId, TdApi.MessageSender sender) {
    ForumUpdateListenerDefaults.onChatMessageSenderChanged(this, chatId, sender);
  }

  @Override
  public void onChatHasProtectedContentChanged(long chatId, boolean value) {
    ForumUpdateListenerDefaults.onChatHasProtectedContentChanged(this, chatId, value);
  }

  @Override
  public void onChatVideoChatChanged(long chatId, TdApi.VideoChat videoChat) {
    ForumUpdateListenerDefaults.onChatVideoChatChanged(this, chatId, videoChat);
  }

  @Override
  public void resetInProgress(long chatId, long messageId) {
    MessageListenerDefaults.resetInProgress(this, chatId, messageId);
  }

  @Override
  public void onMessagePinnedChanged(long chatId, long messageId, boolean isPinned) {
    MessageListenerDefaults.onMessagePinnedChanged(this, chatId, messageId, isPinned);
  }

  @Override
  public void onMessageMentionRead(long chatId, long messageId) {
    MessageListenerDefaults.onMessageMentionRead(this, chatId, messageId);
  }

  @Override
  public void onMessageSendFailed(TdApi.Message message, long oldMessageId, TdApi.Error error) {
    MessageListenerDefaults.onMessageSendFailed(this, message, oldMessageId, error);
  }

  @Override
  public void onChatBackgroundChanged(long chatId, TdApi.ChatBackground background) {
    ForumUpdateListenerDefaults.onChatBackgroundChanged(this, chatId, background);
  }

  @Override
  public void onChatBusinessBotManageBarChanged(long chatId, TdApi.BusinessBotManageBar businessBotManageBar) {
    ForumUpdateListenerDefaults.onChatBusinessBotManageBarChanged(this, chatId, businessBotManageBar);
  }

  /**
   * Returns at once if destroyed. Otherwise drops everything derived from the old topic:
   * subscription, link, message queues, pinned list request, loader state and pages.
   * topicUnavailable stays true until the new subscription reports, and initialLoadDone is cleared
   * so the tabs load again.
   */
  public final void resetTopicState() {
    if (isDestroyed()) {
      return;
    }
    if (topicLoadRequest != null) {
      topicLoadRequest.close();
      topicLoadRequest = null;
    }
    linkState.reset();
    clearTopicState();
    cancelTopicRequest();
    for (MediaTabs.Loader tabLoader : tabLoaders) {
      tabLoader.reset();
    }
    for (int i = 0; i < tabPages.length; i++) {
      if (tabPages[i] != null) {
        tabPages[i].destroy();
        tabPages[i] = null;
      }
    }
    pageContainer.removeAllViews();
    topic = null;
    topicUnavailable = true;
    actionInProgress = false;
    initialLoadDone = false;
    refreshHeader();
    subscribeToTopic();
  }

  /**
   * The previous subscription is closed first, so updates from only one subscription reach
   * applyTopicLoad.
   */
  public final void subscribeToTopic() {
    if (topicLoadRequest != null) {
      topicLoadRequest.close();
    }
    Object token = loadToken;
    topicLoadRequest = client.forumTopics().subscribeTopic(topicKey(), (topic, error) -> applyTopicLoad(token, topic, error));
  }

  /**
   * A not-found error marks the topic unavailable and starts return attempts; any other error is
   * kept in topicError and shows as a retry. The first showable result reloads the tabs once.
   */
  public final void applyTopicLoad(Object token, TdApi.ForumTopic newTopic, TdApi.Error error) {
    if (isDestroyed() || loadToken != token) {
      return;
    }
    topic = newTopic;
    topicError = error;
    needsRetry = TdErrors.isNotFound(error);
    topicUnavailable = needsRetry;
    refreshHeader();
    if (needsRetry) {
      scheduleRetry(8);
    }
    if (canShowContent() && !initialLoadDone) {
      initialLoadDone = true;
      reloadTabs();
    }
  }

  /**
   * Does nothing before onCreateView has built the views. Otherwise it recomputes all header state
   * from topic, topicError, topicUnavailable, actionInProgress and the chat's permissions, so it
   * is safe to call after any change.
   */
  public final void refreshHeader() {
    if (titleView == null) {
      return;
    }
    boolean topicReady = canShowContent();
    chatNameView.setText(LayoutDirection.formatString(R.string.topicInChat, client.chatTitle(getChatId())));
    titleView.setText(getTopicTitle());
    // The retry control works only for a load error on an available topic, and not while an action
    // runs.
    openButton.setEnabled(!topicUnavailable && topicError != null && !actionInProgress);
    // Earlier conditions win. For example, a loaded open general topic in an accessible chat
    // passes every test before isGeneral and shows the general topic label.
    openButton.setText(LayoutDirection.getString(topicUnavailable ? R.string.topicNotAccessible :
      topic != null && !client.canAccessChat(client.chat(getChatId())) ? R.string.topicNotAccessible :
      topicError != null ? R.string.topicLoadError :
      topic == null ? R.string.topicLoading :
      topic.info.isClosed ? R.string.topicClosed :
      topic.info.isGeneral ? R.string.generalTopic : R.string.forumTopic));
    // For an ordinary open topic the status line is hidden; it stays visible for closed and
    // general topics and for every loading, error or unavailable state.
    openButton.setVisibility(topicReady && !topic.info.isClosed && !topic.info.isGeneral ? View.GONE : View.VISIBLE);
    actionContainer.setVisibility(topicReady ? View.VISIBLE : View.GONE);
    primaryButton.setEnabled(topicReady);
    // The mute toggle needs notification settings on the topic, since setTopicNotifications
    // derives the new value from them.
    notifyButton.setEnabled(topicReady && !actionInProgress && topic.notificationSettings != null);
    pinButton.setEnabled(canPinTopic() && !actionInProgress);
    pinButton.setVisibility(canPinTopic() ? View.VISIBLE : View.GONE);
    if (topic != null) {
      // Combines the topic's own settings with the chat scope's mute, where a value above zero
      // counts as muted.
      boolean muted = ForumTopicUtils2.isMuted(topic.notificationSettings, client.scopeMuteFor(getChatId()) > 0);
      notifyButton.setText(LayoutDirection.getString(muted ? R.string.unmute : R.string.mute));
      notifyButton.setIconRes(muted ? Dimens.icNotificationsOff : Dimens.icNotifications);
      pinButton.setText(LayoutDirection.getString(topic.isPinned ? R.string.unpinTopic : R.string.pinTopic));
      pinButton.setIconRes(topic.isPinned ? Dimens.icUnpin : Dimens.icPin);
      // A non-zero custom emoji id means the icon is an emoji; otherwise a letter on a colored
      // circle is drawn.
      boolean emojiTopic = topic.info.icon.customEmojiId != 0;
      avatarLetterView.setVisibility(emojiTopic ? View.GONE : View.VISIBLE);
      emojiView.setVisibility(emojiTopic ? View.VISIBLE : View.GONE);
      // The emoji text is rebuilt only when the id changes, not on every header refresh.
      if (emojiTopic && lastEmojiId != topic.info.icon.customEmojiId) {
        lastEmojiId = topic.info.icon.customEmojiId;
        // A one-character text carries a custom emoji entity covering offset 0, length 1, so the
        // formatted text renders the emoji.
        TdApi.FormattedText icon = new TdApi.FormattedText("*", new TdApi.TextEntity[] {
          new TdApi.TextEntity(0, 1, new TdApi.TextEntityTypeCustomEmoji(lastEmojiId))
        });
        emojiView.setText(icon.text, ErrorFormatter.formatText(this, client, icon.text, false, null), false);
      }
      if (!emojiTopic) {
        // offsetByCodePoints keeps a surrogate pair whole; for a name starting with an emoji
        // outside the Basic Multilingual Plane, the substring is two chars long. The general topic
        // shows "#", and an empty name shows nothing.
        avatarLetterView.setText(topic.info.isGeneral ? "#" :
          topic.info.name.isEmpty() ? "" :
          topic.info.name.substring(0, topic.info.name.offsetByCodePoints(0, 1)));
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // OR-ing 0xFF000000 sets full opacity on the RGB value; for example 0x6FB9F0 becomes
        // 0xFF6FB9F0.
        circle.setColor(topic.info.icon.color | 0xFF000000);
        avatarLetterView.setBackground(circle);
      }
    } else {
      avatarLetterView.setText("");
      emojiView.setVisibility(View.GONE);
    }
    if (editButton != null) {
      editButton.setVisibility(canEditTopic() ? View.VISIBLE : View.GONE);
      editButton.setEnabled(!actionInProgress);
    }
    if (moreButton != null) {
      moreButton.setEnabled(topicReady && !actionInProgress);
    }
    // Without showable content the pager and empty view are hidden. Otherwise the tabs are
    // refreshed, and the link is reloaded if the held link belongs to another topic.
    if (!topicReady) {
      pageContainer.setVisibility(View.GONE);
      emptyView.setVisibility(View.GONE);
    } else {
      refreshTabs();
      if (!linkState.matches(getChatId(), getTopicId())) {
        loadLinkState();
      }
    }
    refreshLinkRow();
  }

  /**
   * Unavailable wins over a loaded topic; without a topic, an error shows the generic topic label
   * and no error shows the loading label.
   */
  public final CharSequence getTopicTitle() {
    if (topicUnavailable) {
      return LayoutDirection.getString(R.string.topicDeleted);
    }
    if (topic != null) {
      return topic.info.name;
    }
    return LayoutDirection.getString(topicError != null ? R.string.forumTopic : R.string.topicLoading);
  }

  /**
   * Gate used by most actions and loads: the screen is alive, the topic is loaded without error
   * and is available, and the chat is accessible.
   */
  public final boolean canShowContent() {
    return !isDestroyed() && !topicUnavailable && topicError == null && topic != null && client.canAccessChat(client.chat(getChatId()));
  }

  /**
   * Uses the cached topic from getTopic, which can differ from the topic field between updates.
   */
  private boolean canEditTopic() {
    TdApi.ForumTopic topic = getTopic();
    return canShowContent() && topic != null && PermissionUtils.canEditTopic(client.chatStatus(getChatId()), topic.info);
  }

  public final boolean canPinTopic() {
    return canShowContent() && PermissionUtils.canPinTopics(client.chatStatus(getChatId()));
  }

  public final boolean canDeleteChat() {
    TdApi.Chat chat = client.chat(getChatId());
    return canShowContent() && chat != null && chat.canBeDeletedForAllUsers;
  }

  /**
   * Reads the client's topic cache; returns null when the topic is not cached.
   */
  public final TdApi.ForumTopic getTopic() {
    TopicCache.Entry cached = client.forumTopics().getCachedTopic(topicKey());
    return cached == null ? null : (TdApi.ForumTopic) cached.value;
  }

  public final ForumTopicId topicKey() {
    return new ForumTopicId(getChatId(), getTopicId());
  }

  /**
   * Restarts every tab's loader and then shows the new loading state.
   */
  public final void reloadTabs() {
    if (!canShowContent()) {
      return;
    }
    for (int i = 0; i < tabLoaders.length; i++) {
      loadTab(i);
    }
    refreshTabs();
  }

  /**
   * Sends two requests per tab under a new generation: a message count, and a search for one
   * matching message. A 15000 ms timeout covers a reply that never arrives, and replies from an
   * older generation are rejected by the loader.
   */
  public final void loadTab(int tab) {
    MediaTabs.Loader loader = tabLoaders[tab];
    int generation = loader.startLoad();
    Object token = loadToken;
    client.send(new TdApi.GetChatMessageCount(getChatId(), getMessageTopic(), MediaTabs.filterForTab(tab), false),
      (count, error) -> postTabCount(token, loader, generation, count, error));
    searchTabMessages(tab, generation, token, 0, true);
    client.ui().postDelayed(() -> onTabLoadTimeout(token, loader, generation), 15000L);
  }

  /**
   * Replies come back through client.send and are posted to the UI queue before any state changes.
   */
  public final void postTabCount(Object token, MediaTabs.Loader loader, int generation, TdApi.Count count, TdApi.Error error) {
    client.ui().post(() -> applyTabCount(token, loader, generation, count, error));
  }

  public final void applyTabCount(Object token, MediaTabs.Loader loader, int generation, TdApi.Count count, TdApi.Error error) {
    if (!isDestroyed() && loadToken == token) {
      // A missing count is passed on as -1 together with the error.
      loader.setCount(generation, count != null ? count.count : -1, error);
    }
  }

  /**
   * The timeout counts only while the loader is still loading and setSearchResult accepts this
   * generation; it then records a 408 error as the search result.
   */
  public final void onTabLoadTimeout(Object token, MediaTabs.Loader loader, int generation) {
    if (!isDestroyed() && loadToken == token && loader.state == MediaTabs.State.LOADING
        && loader.setSearchResult(generation, false, new TdApi.Error(408, "Material availability request timed out"))) {
      refreshTabs();
    }
  }

  /**
   * An empty query with a limit of 1 from the given offset, because the tab only needs to know
   * whether one matching message exists.
   */
  public final void searchTabMessages(int tab, int generation, Object token, long offset, boolean allowFallback) {
    MediaTabs.Loader loader = tabLoaders[tab];
    client.send(new TdApi.SearchChatMessages(
        getChatId(),
        getMessageTopic(),
        "",
        null,
        offset,
        0,
        1,
        MediaTabs.filterForTab(tab)),
      (result, error) -> postFoundMessages(token, loader, generation, tab, offset, allowFallback, result, error));
  }

  public final void postFoundMessages(Object token, MediaTabs.Loader loader, int generation, int tab, long offset, boolean allowFallback,
                                      TdApi.FoundChatMessages result, TdApi.Error error) {
    client.ui().post(() -> applyFoundMessages(token, loader, generation, result, tab, error, offset, allowFallback));
  }

  /**
   * The page can hold messages that fail the local checks, so each message is tested for belonging
   * to the topic, being searchable and matching the tab's filter.
   */
  public final void applyFoundMessages(Object token, MediaTabs.Loader loader, int generation, TdApi.FoundChatMessages result, int tab,
                                       TdApi.Error error, long offset, boolean allowFallback) {
    if (isDestroyed() || loadToken != token || !loader.isCurrent(generation)) {
      return;
    }
    boolean found = false;
    if (result != null) {
      for (TdApi.Message message : result.messages) {
        if (MediaTabs.isTopicMessage(getChatId(), getMessageTopic(), message) && MessageFilters.isSearchable(message)
            && TdEquality.matchesFilter(message, MediaTabs.filterForTab(tab))) {
          found = true;
          break;
        }
      }
    }
    if (error == null && result != null && !found) {
      long nextFromMessageId = result.nextFromMessageId;
      // Continue searching once when the first page had no matching message
      if (nextFromMessageId != 0 && nextFromMessageId != offset && allowFallback) {
        searchTabMessages(tab, generation, token, nextFromMessageId, false);
        return;
      }
      // With no match and no further page to try, a negative total or a remaining next offset
      // means more messages may exist, so the loader is marked incomplete instead of empty. For
      // example, offset 0 with next 500 searches once more from 500; if that finds none and its
      // next is not 0, the search ends here.
      if (result.totalCount < 0 || nextFromMessageId != 0) {
        if (loader.markSearchIncomplete(generation)) {
          refreshTabs();
        }
        return;
      }
    }
    // The found flag or the error is stored only if this generation is still current, and the UI
    // refreshes only when the loader accepts the result.
    if (loader.setSearchResult(generation, found, error)) {
      refreshTabs();
    }
  }

  /**
   * Computes which tabs have messages and picks a tab from them. The pager is rebuilt only when
   * that list changed. The empty view is then updated and the tab is selected.
   */
  public final void refreshTabs() {
    if (pageContainer == null || !canShowContent()) {
      return;
    }
    List nextIds = MediaTabs.availableTabs(tabLoaders);
    int tab = MediaTabs.pickTab(nextIds, selectedTab);
    // A restored tab id overrides the pick only once it is among the available tabs, then it is
    // consumed; until then it stays pending.
    if (requestedTab >= 0 && nextIds.contains(requestedTab)) {
      tab = requestedTab;
      requestedTab = -1;
    }
    if (!nextIds.equals(tabIds)) {
      tabIds = nextIds;
      // The pager is built anew over the tabs' pages, so a page is selected again.
      if (selectedTab >= 0 && tabPages[selectedTab] != null) {
        tabPages[selectedTab].onBlur();
      }
      selectedTab = -1;
      pageContainer.removeAllViews();
      tabPager = null;
      if (!nextIds.isEmpty()) {
        DrawableTintCallback[] pages = new DrawableTintCallback[nextIds.size()];
        String[] titles = new String[nextIds.size()];
        for (int i = 0; i < pages.length; i++) {
          pages[i] = tabPage((Integer) nextIds.get(i));
          titles[i] = LayoutDirection.getString(TAB_TITLE_IDS[(Integer) nextIds.get(i)]);
        }
        // Tab views carry their tab id as a tag, which updateTabSelection compares with
        // selectedTab. createTab also points tabContainer at the pager's tab strip.
        tabPager = new TabbedPagerView(host, client, pages, titles, false) {
          @Override
          public TextView createTab(Context context, int position) {
            tabContainer = tabs;
            TopicTabView tabView = new TopicTabView(context);
            tabView.setTag(tabIds.get(position));
            addThemeInvalidateListener(tabView);
            return tabView;
          }

          @Override
          public void onPageLoaded(int position, DrawableTintCallback page) {
            super.onPageLoaded(position, page);
            // Only the current pager, while attached, turns a page load into a tab selection;
            // pagers that have been replaced are ignored.
            if (tabPager == this && pageContainer.getChildCount() > 0) {
              onTabClicked((Integer) tabIds.get(position), tabs.getChildAt(position));
            }
          }
        };
        pageContainer.addView(tabPager.getValue(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
      }
    }
    boolean loading = false;
    boolean failed = false;
    boolean unknown = false;
    // Combines every loader: any loading, any failed or any unknown loader affects the message
    // shown.
    for (MediaTabs.Loader loader : tabLoaders) {
      loading |= loader.state == MediaTabs.State.LOADING;
      // A loader counts as failed when its loading field is non-null or its state is ERROR.
      failed |= loader.loading == null && loader.state != MediaTabs.State.ERROR ? false : true;
      unknown |= loader.state == MediaTabs.State.UNKNOWN;
    }
    // The empty view is hidden only when some tab has messages and no loader failed or is unknown.
    emptyView.setVisibility(!nextIds.isEmpty() && !failed && !unknown ? View.GONE : View.VISIBLE);
    // Failure wins, split by connection state into offline and failed; then loading, then unknown,
    // and finally empty.
    emptyView.setText(LayoutDirection.getString(failed ? client.isConnected() ? R.string.mediaLoadFailed : R.string.mediaLoadOffline :
      loading ? R.string.mediaLoading :
      unknown ? R.string.mediaNotLoaded : R.string.mediaEmpty));
    pageContainer.setVisibility(!nextIds.isEmpty() ? View.VISIBLE : View.GONE);
    // Also selects again when the chosen tab is unchanged but the page container has no child.
    if (tab != selectedTab || (tab >= 0 && pageContainer.getChildCount() == 0)) {
      selectTab(tab);
    } else {
      updateTabSelection();
    }
  }

  /**
   * Blurs the previous page before the pager shows the new one. Its saved list state is applied
   * once and then dropped. Selecting -1 selects none.
   */
  public final void selectTab(int tab) {
    // Reselecting the shown tab only restyles the tabs. A real switch blurs the old page first.
    if (tab == selectedTab && pageContainer.getChildCount() > 0) {
      updateTabSelection();
      return;
    }
    if (selectedTab >= 0 && tabPages[selectedTab] != null) {
      tabPages[selectedTab].onBlur();
    }
    selectedTab = tab;
    if (tab >= 0) {
      // Assumes tab is in tabIds and a pager exists, which refreshTabs guarantees because it picks
      // the tab from the list it built the pager from.
      BaseListItem page = tabPage(tab);
      View view = page.getValue();
      // The list is made non-focusable, so focus stays with the scroll view when a page is shown
      // or laid out.
      page.getRecyclerView().setFocusable(false);
      page.getRecyclerView().setFocusableInTouchMode(false);
      page.getRecyclerView().setPreserveFocusAfterLayout(false);
      tabPager.pager.setCurrentItem(tabIds.indexOf(tab));
      // The page gets the current query, so every page matches searchQuery when shown.
      page.search(searchQuery);
      // Nested scrolling lets the list scroll inside the outer NestedScrollView.
      page.getRecyclerView().setNestedScrollingEnabled(true);
      if (savedTabStates[tab] != null) {
        page.getRecyclerView().getLayoutManager().onRestoreInstanceState(savedTabStates[tab]);
        savedTabStates[tab] = null;
      }
      // A page is focused only while the screen itself is focused; onFocus covers the other case
      // later.
      if (isFocused()) {
        page.onFocus();
      }
    }
    updateTabSelection();
  }

  /** The page of tab, created once and reused. */
  public final BaseListItem tabPage(int tab) {
    // Built with the tab's filter and scoped to this chat and topic, with this screen as parent.
    BaseListItem page = tabPages[tab];
    if (page == null) {
      page = BaseListItem.create(host, client, MediaTabs.filterForTab(tab));
      page.setChatArgs(new BaseListItem.Args(getChatId(), getMessageTopic()));
      page.setParentController(this);
      tabPages[tab] = page;
    }
    return page;
  }

  public final void updateTabSelection() {
    for (int i = 0; i < tabContainer.getChildCount(); i++) {
      TextView tab = (TextView) tabContainer.getChildAt(i);
      // The tag is the tab id set in createTab; the tab whose id equals selectedTab gets the
      // selected state and the selected color id.
      boolean selected = (Integer) tab.getTag() == selectedTab;
      tab.setSelected(selected);
      int color = selected ? 27 : 23;
      tab.setTextColor(RippleDrawables.getColor(color));
      updateThemeTextColorListener(tab, color);
      tab.invalidate();
    }
  }

  public final void onTabClicked(int tabId, View view) {
    selectTab(tabId);
  }

  private void openChatFromHeader(View view) {
    client.ui().openChat(this, getChatId(), null, null);
  }

  private void onRetryClicked(View view) {
    retryTopicLoad();
  }

  public final void reloadOnClick(View view) {
    reloadTabs();
  }

  public final void onScrollChanged(NestedScrollView view, int x, int y, int oldX, int oldY) {
    if (y != oldY) {
      restoreScroll = false;
    }
  }

  public final void onLayoutChange(View view, int l, int t, int r, int b,
                                   int oldL, int oldT, int oldR, int oldB) {
    // Acts only when the height changes, and posts so the resize runs after the current layout
    // pass.
    if (b - t != oldB - oldT) {
      scrollView.post(this::resizePageContainer);
    }
  }

  public final void resizePageContainer() {
    if (!isDestroyed()) {
      // The page area fills the viewport less 56dp but never drops below 200dp; at density 1, a
      // 700 px scroll view gives 644 px and a 230 px one gives 200 px.
      int height = Math.max(DensityUtils.dp(200.0f), scrollView.getHeight() - DensityUtils.dp(56.0f));
      ViewGroup.LayoutParams layoutParams = pageContainer.getLayoutParams();
      if (layoutParams.height != height) {
        layoutParams.height = height;
        pageContainer.setLayoutParams(layoutParams);
      }
    }
  }

  /**
   * Keeps drawing without restoring until the topic is showable and loaded. Also waits while a tab
   * is still to be chosen and any loader is loading. It then removes itself and scrolls once. If
   * restoring was cancelled or the topic is unavailable, it removes itself without scrolling.
   */
  public final void installPreDrawListener() {
    scrollView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        // Wait until the tabs are known before restoring the saved scroll position
        if (restoreScroll && !isDestroyed() && !topicUnavailable) {
          if (!canShowContent() || !initialLoadDone) {
            return true;
          }
          if (requestedTab >= 0 || selectedTab < 0) {
            for (MediaTabs.Loader loader : tabLoaders) {
              if (loader.state == MediaTabs.State.LOADING) {
                return true;
              }
            }
          }
        }
        scrollView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (restoreScroll && !isDestroyed()) {
          restoreScroll = false;
          scrollView.scrollTo(0, savedScrollY);
          savedScrollY = 0;
        }
        return true;
      }
    });
  }

  @Override
  public int getId() {
    return ResourceIds.controllerForumTopic;
  }

  public final LinearLayout addRow() {
    LinearLayout layout = new LinearLayout(host);
    layout.setBaselineAligned(false);
    actionContainer.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    return layout;
  }

  public final TopicActionButton addActionButton(LinearLayout layout, int textRes, int iconRes, Runnable action) {
    TopicActionButton button = new TopicActionButton(host);
    button.setText(LayoutDirection.getString(textRes));
    button.setIconRes(iconRes);
    // Width 0 with weight 1 gives each button in the row an equal share.
    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
    params.setMargins(DensityUtils.dp(4.0f), DensityUtils.dp(4.0f), DensityUtils.dp(4.0f), DensityUtils.dp(4.0f));
    layout.addView(button, params);
    button.setOnClickListener(view -> action.run());
    return button;
  }

  /**
   * The color id is also registered for theme changes, so the label follows the active theme.
   */
  public final TextView createLabel(float textSize, int colorId) {
    TextView view = new TextView(host);
    view.setTextSize(textSize);
    view.setTextColor(RippleDrawables.getColor(colorId));
    addThemeTextColorListener(view, colorId);
    return view;
  }

  /**
   * The text column is hidden from accessibility; the row reads as one control through the content
   * description set by refreshLinkRow. refreshLinkRow runs at the end so the row has text before
   * its first layout.
   */
  public final void addStatusRow(LinearLayout layout) {
    statusRow = new LinearLayout(host);
    statusRow.setGravity(Gravity.CENTER_VERTICAL);
    statusRow.setMinimumHeight(DensityUtils.dp(72.0f));
    statusRow.setFocusable(true);
    statusRow.setPadding(DensityUtils.dp(16.0f), DensityUtils.dp(12.0f), DensityUtils.dp(16.0f), DensityUtils.dp(12.0f));
    statusRow.setBackground(RippleDrawables.fillingSelector(1, 12.0f));
    addThemeInvalidateListener(statusRow);
    statusRow.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    LinearLayout textColumn = new LinearLayout(host);
    textColumn.setOrientation(LinearLayout.VERTICAL);
    topicTitleView = createLabel(16.0f, 21);
    topicTitleView.setGravity(Gravity.START);
    topicTitleView.setSingleLine(false);
    topicSubtitleView = createLabel(13.0f, 23);
    topicSubtitleView.setGravity(Gravity.START);
    topicSubtitleView.setSingleLine(false);
    topicSubtitleView.setPadding(0, DensityUtils.dp(4.0f), 0, 0);
    textColumn.addView(topicTitleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    textColumn.addView(topicSubtitleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    int sdk = Build.VERSION.SDK_INT;
    if (sdk >= Build.VERSION_CODES.KITKAT) {
      textColumn.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    } else {
      textColumn.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      topicTitleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      topicSubtitleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
    statusRow.addView(textColumn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
    chevronView = new ImageView(host);
    chevronView.setImageResource(Dimens.icCopy);
    chevronView.setColorFilter(RippleDrawables.getColor(33));
    addThemeFilterListener(chevronView, 33);
    chevronView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp(24.0f), DensityUtils.dp(24.0f));
    // setMarginStart exists from API 17; older releases get a left margin.
    if (sdk >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      params.setMarginStart(DensityUtils.dp(16.0f));
    } else {
      CanvasUtils.setMargins(params, DensityUtils.dp(16.0f), 0, 0, 0);
    }
    statusRow.addView(chevronView, params);
    statusRow.setOnClickListener(this::onStatusRowClick);
    statusRow.setAccessibilityDelegate(new TopicAccessibilityDelegate(this));
    ViewGroup.MarginLayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    rowParams.setMargins(DensityUtils.dp(4.0f), DensityUtils.dp(12.0f), DensityUtils.dp(4.0f), DensityUtils.dp(4.0f));
    layout.addView(statusRow, rowParams);
    footerView = createLabel(12.0f, 23);
    footerView.setGravity(Gravity.START);
    footerView.setPadding(DensityUtils.dp(4.0f), DensityUtils.dp(4.0f), DensityUtils.dp(4.0f), 0);
    layout.addView(footerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    refreshLinkRow();
  }

  public final void onStatusRowClick(View view) {
    onStatusRowAction();
  }

  /**
   * Copies the link when a link for this topic is loaded; otherwise, unless a load is already
   * running, starts a new one, which acts as retry.
   */
  private void onStatusRowAction() {
    if (canShowContent()) {
      if (linkState.matches(getChatId(), getTopicId()) && linkState.getState() == ForumTopicState.LoadState.READY) {
        Clipboard.copyText(linkState.getText(), R.string.copiedLinkToast);
        return;
      }
      if (linkState.getState() != ForumTopicState.LoadState.LOADING) {
        loadLinkState();
      }
    }
  }

  public final void refreshLinkRow() {
    if (statusRow == null) {
      return;
    }
    // Unavailable covers a missing topic, a load error and an inaccessible chat; failed also
    // covers a link that could not be loaded.
    boolean unavailable = topicUnavailable || topicError != null || !client.canAccessChat(client.chat(getChatId()));
    boolean ready = !unavailable && linkState.matches(getChatId(), getTopicId()) && linkState.getState() == ForumTopicState.LoadState.READY;
    boolean failed = unavailable || linkState.getState() == ForumTopicState.LoadState.UNAVAILABLE;
    int sdk = Build.VERSION.SDK_INT;
    if (sdk >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      statusRow.setLayoutDirection(LayoutDirection.isRtl() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
      // A ready link is forced left-to-right, so in right-to-left layouts its characters keep
      // their order.
      topicTitleView.setTextDirection(ready ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_INHERIT);
    }
    topicTitleView.setText(ready ? linkState.getDisplayLink() : LayoutDirection.getString(failed ? R.string.linkUnavailable : R.string.linkLoading));
    // Shows retry only when a retry can run, and the private label only for a ready, unexpanded
    // link.
    topicSubtitleView.setText(LayoutDirection.getString(failed && canShowContent() ? R.string.retry :
      ready && !linkState.isExpanded() ? R.string.privateLinkLabel : R.string.linkLabel));
    chevronView.setVisibility(ready ? View.VISIBLE : View.GONE);
    // The row is clickable only when a tap does something: copy when ready, retry when failed.
    statusRow.setEnabled(canShowContent() && (ready || failed));
    statusRow.setContentDescription(LayoutDirection.formatString(R.string.linkRowDescription, topicSubtitleView.getText(), topicTitleView.getText()));
    footerView.setText(LayoutDirection.getString(R.string.privateLinkNote));
    if (sdk >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      footerView.setLayoutDirection(statusRow.getLayoutDirection());
    }
    // The private link note is shown only beside a ready, unexpanded link.
    footerView.setVisibility(!ready || linkState.isExpanded() ? View.GONE : View.VISIBLE);
  }

  public final void loadLinkState() {
    if (!isDestroyed() && !topicUnavailable && client.canAccessChat(client.chat(getChatId()))) {
      // Nothing is sent when startLoad returns null. The row is refreshed before the request so it
      // shows loading, and a 15000 ms timeout ends a load that gets no reply.
      ForumTopicState.TopicKey request = linkState.startLoad(getChatId(), getTopicId());
      if (request != null) {
        Object token = loadToken;
        refreshLinkRow();
        client.forumTopics().actions.getForumTopicLink(new ForumTopicId(request.chatId, request.topicId),
          (link, error) -> postLinkResult(token, request, (TdApi.MessageLink) link, error));
        client.ui().postDelayed(() -> onLinkTimeout(token, request), 15000L);
      }
    }
  }

  public final boolean isCurrentLinkRequest(Object token, ForumTopicState.TopicKey request) {
    // A result counts only if the token and the requested chat and topic still match this screen.
    return !isDestroyed() && !topicUnavailable && loadToken == token && getChatId() == request.chatId && getTopicId() == request.topicId;
  }

  public final void postLinkResult(Object token, ForumTopicState.TopicKey request, TdApi.MessageLink link, TdApi.Error error) {
    client.ui().post(() -> applyLinkResult(token, request, error, link));
  }

  public final void applyLinkResult(Object token, ForumTopicState.TopicKey request, TdApi.Error error, TdApi.MessageLink link) {
    if (isCurrentLinkRequest(token, request)
        && linkState.finishLoad(request, error == null && link != null ? link.link : null, error == null && link != null && link.isPublic)) {
      refreshLinkRow();
    }
  }

  public final void onLinkTimeout(Object token, ForumTopicState.TopicKey request) {
    // The timeout finishes the load with no link; finishLoad decides whether it still applies.
    if (isCurrentLinkRequest(token, request) && linkState.finishLoad(request, null, false)) {
      refreshLinkRow();
    }
  }

  public final void retryTopicLoad() {
    // Clearing the error first lets the header show loading while the reload runs; an unavailable
    // topic is not reloaded.
    if (!topicUnavailable && !actionInProgress) {
      topicError = null;
      client.forumTopics().reloadTopic(topicKey());
      refreshHeader();
    }
  }

  public final void scheduleRetry(int attempts) {
    // tryReturn is called before attempts is checked, so scheduleRetry(8) can call it nine times,
    // with 150 ms gaps, about 1200 ms in all. Only a RETRY result continues the chain, and the
    // screen must be focused and still need a retry.
    if (needsRetry && !isDestroyed() && isFocused()
        && TopicDeletionHandler.tryReturn(this, getTopicId(), true) == TopicDeletionHandler.Result.RETRY && attempts > 0) {
      Object token = loadToken;
      client.ui().postDelayed(() -> retryReturn(token, attempts), 150L);
    }
  }

  public final void retryReturn(Object token, int attempts) {
    // A reset or destroy between steps ends the chain.
    if (loadToken == token) {
      scheduleRetry(attempts - 1);
    }
  }

  public final void clearTopicState() {
    messageCache.clear();
    requestTimes.clear();
    pendingMessages.clear();
    requestedMessages.clear();
    pendingMessageFetch = false;
  }

  public final void cancelTopicRequest() {
    if (topicPollRequest != null) {
      topicPollRequest.close();
      topicPollRequest = null;
    }
  }

  /**
   * Single-flight: marks an action as running and refreshes the header to disable the buttons. It
   * then hands the action a callback that clears the flag for the same token.
   */
  public final void runTopicAction(Consumer<ForumTopicActions.RequestCallback> action) {
    if (!actionInProgress && canShowContent()) {
      actionInProgress = true;
      refreshHeader();
      Object token = loadToken;
      action.accept((ForumTopicActions.RequestCallback) (ok, error) -> onActionResult(token, (TdApi.Ok) ok, error));
    }
  }

  /**
   * A stale token leaves the flag alone, since resetTopicState already cleared it. A failure is
   * shown as a dialog.
   */
  public final void onActionResult(Object token, TdApi.Ok ok, TdApi.Error error) {
    if (!isDestroyed() && loadToken == token) {
      actionInProgress = false;
      refreshHeader();
      if (error != null) {
        showError(error.message);
      }
    }
  }

  public final void showError(String message) {
    if (!isDestroyed()) {
      showDialog(new AlertDialog.Builder(host, RippleDrawables.getDialogTheme()).setTitle(getName()).setMessage(message)
        .setPositiveButton(LayoutDirection.getString(R.string.ok), null));
    }
  }

  /**
   * Needs pin rights and no running action. The list is subscribed with an empty query. The
   * request is kept so a later timeout only cancels this subscription.
   */
  public final void loadTopicRequest(Consumer<List> consumer) {
    if (!actionInProgress && canPinTopic()) {
      actionInProgress = true;
      refreshHeader();
      Object token = loadToken;
      topicPollRequest = client.forumTopics().subscribeTopicList(getChatId(), "", state -> onPinnedTopicsLoaded(token, consumer, state));
      topicPollRequest.requestLoadIfNeeded();
      TdClient2.ListSubscription request = topicPollRequest;
      client.ui().postDelayed(() -> onPinnedTopicsTimeout(token, request), 15000L);
    }
  }

  public final void onPinnedTopicsLoaded(Object token, Consumer<List> consumer, TdClient2.ListSnapshot state) {
    if (isDestroyed() || token != loadToken || topicPollRequest == null) {
      return;
    }
    // An error ends the wait, frees the action slot and shows the message.
    if (state.error != null) {
      cancelTopicRequest();
      actionInProgress = false;
      refreshHeader();
      showError(state.error.message);
      return;
    }
    // Waits until the list is loaded and idle, and keeps loading more until hasAllPinnedTopics is
    // satisfied. Only then does it close the list and pass the topics on, if pin rights remain.
    if (state.loaded && !state.isLoadingInitial && !state.isLoadingMore && !state.isRefreshing) {
      if (!PermissionUtils.hasAllPinnedTopics(state.topics, state.isExhausted)) {
        topicPollRequest.requestLoadIfNeeded();
        return;
      }
      cancelTopicRequest();
      actionInProgress = false;
      refreshHeader();
      if (canPinTopic()) {
        consumer.accept(state.topics);
      }
    }
  }

  public final void onPinnedTopicsTimeout(Object token, TdClient2.ListSubscription request) {
    // Applies only if this exact subscription is still the current one; a newer request is left
    // alone.
    if (!isDestroyed() && loadToken == token && request == topicPollRequest) {
      cancelTopicRequest();
      actionInProgress = false;
      refreshHeader();
      showError(LayoutDirection.getString(R.string.topicLoadError));
    }
  }

  public final void requestToggleTopicPin() {
    if (!canPinTopic()) {
      return;
    }
    loadTopicRequest(this::pinTopicChecked);
  }

  /**
   * Counts pinned topics in the loaded list. Pinning is refused once the count reaches the limit,
   * while unpinning is not limited; with a limit of 5 and five pinned, pinning another shows the
   * limit error.
   */
  public final void pinTopicChecked(List topics) {
    TdApi.ForumTopic topic = getTopic();
    if (topic != null && canPinTopic()) {
      int pinnedCount = 0;
      for (TdApi.ForumTopic other : (List<TdApi.ForumTopic>) topics) {
        if (other.isPinned) {
          pinnedCount++;
        }
      }
      if (!topic.isPinned && pinnedCount >= client.config().topicLimit) {
        showError(LayoutDirection.formatString(R.string.pinnedTopicsLimit, client.config().topicLimit));
        return;
      }
      // The topic snapshot is captured here, and the pin flag is flipped relative to it.
      runTopicAction(handler -> setTopicPinned(topic, handler));
    }
  }

  public final void setTopicPinned(TdApi.ForumTopic topic, ForumTopicActions.RequestCallback handler) {
    client.forumTopics().actions.toggleForumTopicIsPinned(topicKey(), !topic.isPinned, handler);
  }

  private void toggleTopicNotifications() {
    TdApi.ForumTopic topic = getTopic();
    if (topic != null && topic.notificationSettings != null) {
      runTopicAction(handler -> setTopicNotifications(topic, handler));
    }
  }

  public final void setTopicNotifications(TdApi.ForumTopic topic, ForumTopicActions.RequestCallback handler) {
    // The new settings are derived from the topic's current ones and the scope's mute state.
    client.forumTopics().actions.setForumTopicNotificationSettings(topicKey(),
      TopicNotifications.toggleMute(topic.notificationSettings, client.scopeMuteFor(getChatId()) > 0), handler);
  }

  public final void toggleTopicClosed() {
    TdApi.ForumTopic topic = getTopic();
    if (topic != null && canEditTopic()) {
      runTopicAction(handler -> setTopicClosed(topic, handler));
    }
  }

  public final void setTopicClosed(TdApi.ForumTopic topic, ForumTopicActions.RequestCallback handler) {
    client.forumTopics().actions.toggleForumTopicIsClosed(topicKey(), !topic.info.isClosed, handler);
  }

  public final void moveTopicUp() {
    moveTopic(-1);
  }

  public final void moveTopicDown() {
    moveTopic(1);
  }

  /**
   * Reordering also needs the full pinned list first.
   */
  public final void moveTopic(int delta) {
    loadTopicRequest(topics -> movePinnedTopic(delta, topics));
  }

  public final void movePinnedTopic(int delta, List topics) {
    // reorderPinned returns null when the topic cannot move by delta; otherwise the new id order
    // is sent.
    int[] order = PermissionUtils.reorderPinned(topics, getTopicId(), delta);
    if (order != null && canPinTopic()) {
      runTopicAction(handler -> setPinnedOrder(order, handler));
    }
  }

  public final void setPinnedOrder(int[] topicIds, ForumTopicActions.RequestCallback handler) {
    client.forumTopics().actions.setPinnedForumTopics(getChatId(), topicIds, handler);
  }

  public final void openTopicDetails() {
    DrawableTintCallback controller = new TopicDetailsController(host, client);
    controller.setArguments((TopicArgs) getArguments());
    navigateTo(controller);
  }

  public final void showTopicOptions() {
    topicPresenter.show(false);
  }

  public final void showTopicOptionsExtended() {
    topicPresenter.show(true);
  }

  public final void openChatActions() {
    // Only users who can manage the chat get chat actions; closeChat is passed as the callback.
    if (PermissionUtils.canManageChat(client.chatStatus(getChatId()))) {
      client.ui().showChatActions(this, getChatList(), getChatId(), ResourceIds.chatActionsSource, this::closeChat);
    }
  }

  public final void closeChat() {
    client.ui().closeChat(this, getChatId());
  }

  public final void openTopicEditor() {
    if (!canEditTopic()) {
      return;
    }
    EditTopicController.open(this, getChatId(), getTopicId());
  }

  public final void confirmDeleteTopic() {
    TdApi.ForumTopic topic = getTopic();
    // The general topic is never offered for deletion here, and deletion rights are checked
    // against the chat status.
    if (topic != null && !topic.info.isGeneral && PermissionUtils.canDeleteTopic(client.chatStatus(getChatId()), topic.info)) {
      showDialog(new AlertDialog.Builder(host, RippleDrawables.getDialogTheme()).setTitle(LayoutDirection.getString(R.string.deleteTopic))
        .setMessage(LayoutDirection.formatString(R.string.deleteTopicConfirm, topic.info.name, client.chatTitle(getChatId())))
        .setNegativeButton(LayoutDirection.getString(R.string.cancel), null)
        .setPositiveButton(LayoutDirection.getString(R.string.delete), this::onDeleteTopicConfirmed));
    }
  }

  public final void onDeleteTopicConfirmed(DialogInterface dialog, int which) {
    TdApi.ForumTopic topic = getTopic();
    // Conditions are checked again, since the topic or rights may have changed while the dialog
    // was open.
    if (topic != null && !topic.info.isGeneral && PermissionUtils.canDeleteTopic(client.chatStatus(getChatId()), topic.info)) {
      Object token = loadToken;
      runTopicAction(handler -> deleteTopic(token, handler));
    }
  }

  public final void deleteTopic(Object token, ForumTopicActions.RequestCallback handler) {
    client.forumTopics().actions.deleteForumTopic(topicKey(), (ok, error) -> onTopicDeleted(handler, token, (TdApi.Ok) ok, error));
  }

  public final void onTopicDeleted(ForumTopicActions.RequestCallback handler, Object token, TdApi.Ok ok, TdApi.Error error) {
    // The handler runs first to clear actionInProgress. On success the topic is then marked gone
    // and return attempts start.
    handler.onResult(ok, error);
    if (error == null && !isDestroyed() && loadToken == token) {
      needsRetry = true;
      topicUnavailable = true;
      refreshHeader();
      scheduleRetry(8);
    }
  }

  /**
   * Deleting the chat takes two confirmations; each step checks canDeleteChat again.
   */
  public final void confirmDeleteChat() {
    if (!canDeleteChat()) {
      return;
    }
    showDialog(new AlertDialog.Builder(host, RippleDrawables.getDialogTheme()).setTitle(LayoutDirection.getString(R.string.deleteChat))
      .setMessage(LayoutDirection.formatString(R.string.deleteChatConfirm, client.chatTitle(getChatId())))
      .setNegativeButton(LayoutDirection.getString(R.string.cancel), null)
      .setPositiveButton(LayoutDirection.getString(R.string.delete), this::confirmDeleteChatFinal));
  }

  public final void confirmDeleteChatFinal(DialogInterface dialog, int which) {
    if (!canDeleteChat()) {
      return;
    }
    showDialog(new AlertDialog.Builder(host, RippleDrawables.getDialogTheme()).setTitle(client.chatTitle(getChatId()))
      .setMessage(LayoutDirection.getString(R.string.deleteChatFinalConfirm))
      .setNegativeButton(LayoutDirection.getString(R.string.cancel), null)
      .setPositiveButton(LayoutDirection.getString(R.string.deleteChat), this::onDeleteChatConfirmed));
  }

  public final void onDeleteChatConfirmed(DialogInterface dialog, int which) {
    // The chat is deleted only if rights still hold and no other action is running.
    if (canDeleteChat() && !actionInProgress) {
      runTopicAction(new ForwardingConsumer(this));
    }
  }

  public final void deleteChat(ForumTopicActions.RequestCallback handler) {
    client.send(new TdApi.DeleteChat(getChatId()), (ok, error) -> postDeleteChatResult(handler, ok, error));
  }

  public final void postDeleteChatResult(ForumTopicActions.RequestCallback handler, TdApi.Ok ok, TdApi.Error error) {
    client.ui().post(() -> onDeleteChatResult(handler, ok, error));
  }

  public final void onDeleteChatResult(ForumTopicActions.RequestCallback handler, TdApi.Ok ok, TdApi.Error error) {
    // Runs the callback before closing, and skips the token check, so success closes the chat even
    // after a topic reset.
    handler.onResult(ok, error);
    if (error == null && !isDestroyed()) {
      client.ui().closeChat(this, getChatId());
    }
  }

  /**
   * Titles and actions are appended together, so a menu index chooses the matching action.
   */
  public static void addMenuItem(List titles, List actions, int textRes, Runnable action) {
    titles.add(LayoutDirection.getString(textRes));
    actions.add(action);
  }

  /**
   * Items depend on rights and topic state. The move items appear only when reorderPinned reports
   * that a move that way exists in the loaded pinned list.
   */
  public final void showTopicMenu(List pinnedTopics) {
    if (!canShowContent() || actionInProgress) {
      return;
    }
    TdApi.ForumTopic topic = getTopic();
    if (topic == null) {
      return;
    }
    List titles = new ArrayList<>();
    List actions = new ArrayList<>();
    if (canEditTopic()) {
      addMenuItem(titles, actions, topic.info.isClosed ? R.string.reopenTopic : R.string.closeTopic, this::toggleTopicClosed);
    }
    if (topic.isPinned && canPinTopic()) {
      if (PermissionUtils.reorderPinned(pinnedTopics, getTopicId(), -1) != null) {
        addMenuItem(titles, actions, R.string.moveTopicUp, this::moveTopicUp);
      }
      if (PermissionUtils.reorderPinned(pinnedTopics, getTopicId(), 1) != null) {
        addMenuItem(titles, actions, R.string.moveTopicDown, this::moveTopicDown);
      }
    }
    addMenuItem(titles, actions, R.string.openTopicDetails, this::openTopicDetails);
    addMenuItem(titles, actions, R.string.topicOptions, this::showTopicOptions);
    addMenuItem(titles, actions, R.string.topicOptionsExtended, this::showTopicOptionsExtended);
    if (!topic.info.isGeneral && PermissionUtils.canDeleteTopic(client.chatStatus(getChatId()), topic.info)) {
      addMenuItem(titles, actions, R.string.deleteTopic, this::confirmDeleteTopic);
    }
    if (PermissionUtils.canManageChat(client.chatStatus(getChatId()))) {
      addMenuItem(titles, actions, R.string.chatActions, this::openChatActions);
    }
    if (canDeleteChat()) {
      addMenuItem(titles, actions, R.string.deleteChat, this::confirmDeleteChat);
    }
    showDialog(new AlertDialog.Builder(host, RippleDrawables.getDialogTheme()).setTitle(topic.info.name)
      .setItems((CharSequence[]) titles.toArray(new String[0]), (dialog, which) -> onMenuItemSelected(actions, dialog, which))
      .setNegativeButton(LayoutDirection.getString(R.string.cancel), null));
  }

  public final void onMenuItemSelected(List actions, DialogInterface dialog, int which) {
    // Rights and state are checked again at tap time, because they may have changed while the menu
    // was open.
    if (canShowContent() && !actionInProgress) {
      ((Runnable) actions.get(which)).run();
    }
  }

  public final void applyNewMessage(Object token, TdApi.Message message) {
    // Every message of the chat is cached. Only searchable messages of this topic mark matching
    // tabs as having messages, so refreshTabs can show a tab without reloading.
    if (!isDestroyed() && loadToken == token && canShowContent()) {
      cacheMessage(message);
      if (MediaTabs.isTopicMessage(getChatId(), getMessageTopic(), message) && MessageFilters.isSearchable(message)) {
        for (int i = 0; i < tabLoaders.length; i++) {
          if (TdEquality.matchesFilter(message, MediaTabs.filterForTab(i))) {
            tabLoaders[i].markHasMessages();
          }
        }
        refreshTabs();
      }
    }
  }

  public final void removeDeletedMessages(Object token, long[] messageIds) {
    // Deleted ids leave the cache and queue. An in-flight entry is kept with a null value so its
    // fetched result is dropped, and a reload follows because a tab may now be empty.
    if (!isDestroyed() && loadToken == token) {
      for (long messageId : messageIds) {
        messageCache.remove(Long.valueOf(messageId));
        pendingMessages.remove(Long.valueOf(messageId));
        if (requestedMessages.containsKey(messageId)) {
          requestedMessages.put(messageId, null);
        }
      }
      scheduleReload();
    }
  }

  public final void cacheMessage(TdApi.Message message) {
    // Removing before putting moves the id to the end of the insertion order. When a 129th
    // distinct message is cached, the oldest entry is dropped.
    messageCache.remove(Long.valueOf(message.id));
    messageCache.put(message.id, message);
    if (messageCache.size() > 128) {
      messageCache.remove(messageCache.keySet().iterator().next());
    }
  }

  /**
   * Updates the content of the message it is given, caches it, and pushes the change into every
   * built page when the message belongs to this topic.
   */
  public void replaceMessageContent(TdApi.Message message, TdApi.MessageContent content) {
    if (canShowContent() && message.chatId == getChatId()) {
      message.content = content;
      cacheMessage(message);
      pendingMessages.remove(Long.valueOf(message.id));
      // An id still in flight keeps the newest content for when its fetch returns.
      if (requestedMessages.containsKey(message.id)) {
        requestedMessages.put(message.id, content);
      }
      if (MediaTabs.isTopicMessage(getChatId(), getMessageTopic(), message)) {
        for (BaseListItem page : tabPages) {
          if (page != null) {
            page.updateMessageContent(message.id, content);
            page.updateMessage(message);
          }
        }
        scheduleReload();
      }
    }
  }

  /**
   * Cached messages are updated directly. In-flight ids store the content. Ids fetched under 5000
   * ms ago are ignored; a fetch at 10000 ms makes an edit at 12000 ms wait out. A new id beyond 32
   * queued ones triggers a full reload instead.
   */
  public final void applyContentUpdate(Object token, long messageId, TdApi.MessageContent content) {
    if (isDestroyed() || loadToken != token || !canShowContent()) {
      return;
    }
    TdApi.Message message = (TdApi.Message) messageCache.get(messageId);
    if (message != null) {
      replaceMessageContent(message, content);
      return;
    }
    if (requestedMessages.containsKey(messageId)) {
      requestedMessages.put(messageId, content);
      return;
    }
    Long requestTime = (Long) requestTimes.get(messageId);
    // Messages fetched within the last 5 seconds are not requested again
    if (requestTime == null || SystemClock.uptimeMillis() - requestTime >= 5000L) {
      if (!pendingMessages.containsKey(messageId) && pendingMessages.size() >= 32) {
        scheduleReload();
        return;
      }
      pendingMessages.put(messageId, content);
      scheduleMessageFetch();
    }
  }

  public final void scheduleMessageFetch() {
    // One fetch at a time is queued, after 200 ms, so edits arriving together are handled in one
    // batch; nothing is queued while two fetches are in flight.
    if (!pendingMessageFetch && !pendingMessages.isEmpty() && requestedMessages.size() < 2 && canShowContent()) {
      pendingMessageFetch = true;
      Object token = loadToken;
      client.ui().postDelayed(() -> fetchPendingMessages(token), 200L);
    }
  }

  public final void fetchPendingMessages(Object token) {
    if (isDestroyed() || loadToken != token) {
      return;
    }
    pendingMessageFetch = false;
    // Once content is hidden the queue is discarded rather than fetched.
    if (!canShowContent()) {
      pendingMessages.clear();
      return;
    }
    // At most two messages are requested at the same time
    while (!pendingMessages.isEmpty() && requestedMessages.size() < 2) {
      // The oldest queued id moves into the in-flight map. Its request time moves to the end of
      // the order, and the oldest time is dropped beyond 128.
      Long key = (Long) pendingMessages.keySet().iterator().next();
      long messageId = key;
      requestedMessages.put(key, (TdApi.MessageContent) pendingMessages.remove(key));
      requestTimes.remove(key);
      requestTimes.put(key, SystemClock.uptimeMillis());
      if (requestTimes.size() > 128) {
        requestTimes.remove(requestTimes.keySet().iterator().next());
      }
      client.send(new TdApi.GetMessage(getChatId(), messageId), (message, error) -> postFetchedMessage(token, messageId, message, error));
    }
  }

  public final void postFetchedMessage(Object token, long messageId, TdApi.Message message, TdApi.Error error) {
    client.ui().post(() -> applyFetchedMessage(token, messageId, error, message));
  }

  public final void applyFetchedMessage(Object token, long messageId, TdApi.Error error, TdApi.Message message) {
    if (!isDestroyed() && loadToken == token) {
      // Null content means the message was deleted meanwhile, so the result is ignored. A failed
      // fetch falls back to a reload, and the next batch is scheduled either way.
      TdApi.MessageContent content = (TdApi.MessageContent) requestedMessages.remove(Long.valueOf(messageId));
      if (canShowContent() && content != null) {
        if (error == null && message != null) {
          replaceMessageContent(message, content);
        } else {
          scheduleReload();
        }
      }
      scheduleMessageFetch();
    }
  }

  public final void scheduleReload() {
    // Reloads are coalesced: one reload runs 400 ms after the first request in a burst.
    if (!reloadScheduled && canShowContent()) {
      reloadScheduled = true;
      Object token = loadToken;
      client.ui().postDelayed(() -> performScheduledReload(token), 400L);
    }
  }

  public final void performScheduledReload(Object token) {
    if (!isDestroyed() && token == loadToken) {
      reloadScheduled = false;
      reloadTabs();
    }
  }

  public static final class TopicArgs {
    public final long chatId;
    public final int topicId;
    public final TdApi.ChatList chatList;

    public TopicArgs(long chatId, int topicId, TdApi.ChatList chatList) {
      // Requires a non-zero chat id and a positive topic id.
      if (chatId == 0 || topicId <= 0) {
        Requirements.fail("A typed forum topic is required");
        throw null;
      }
      this.chatId = chatId;
      this.topicId = topicId;
      this.chatList = chatList;
    }
  }

  /**
   * Missing keys read as 0, so an absent or invalid topic yields null instead of a failing
   * constructor.
   */
  public static TopicArgs readTopicArgs(Bundle args, String suffix) {
    long chatId = args.getLong(suffix + "forum_profile_chat");
    int topicId = args.getInt(suffix + "forum_profile_topic");
    return chatId == 0 || topicId <= 0 ? null :
      new TopicArgs(chatId, topicId, ChatLists.parse(args.getString(suffix + "forum_profile_list")));
  }

  public static void writeTopicArgs(Bundle args, String suffix, TopicArgs topic) {
    args.putLong(suffix + "forum_profile_chat", topic.chatId);
    args.putInt(suffix + "forum_profile_topic", topic.topicId);
    // A null chat list is written as an empty string, which ChatLists.parse receives when the args
    // are read back.
    args.putString(suffix + "forum_profile_list", topic.chatList != null ? ChatLists.serialize(topic.chatList) : "");
  }

  /**
   * Pager tab label that draws an underline under itself while selected.
   */
  public static final class TopicTabView extends TextView {
    public TopicTabView(Context context) {
      super(context);
      setGravity(Gravity.CENTER);
      setSingleLine(true);
      setTextSize(15f);
      setTypeface(Fonts.getMedium());
      setMinHeight(DensityUtils.dp(48f));
      setMinWidth(DensityUtils.dp(64f));
      setPadding(DensityUtils.dp(16f), DensityUtils.dp(12f), DensityUtils.dp(16f), DensityUtils.dp(12f));
      setBackground(RippleDrawables.transparentSelector());
      setFocusable(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (isSelected()) {
        // A bar 3dp tall at the bottom edge, inset 12dp on each side with 1.5dp corners. It is
        // offset by the scroll position so it stays under the visible text.
        Drawing.fillRoundRect(
          canvas,
          DensityUtils.dp(1.5f),
          getScrollX() + DensityUtils.dp(12f),
          getHeight() - DensityUtils.dp(3f),
          getScrollX() + getWidth() - DensityUtils.dp(12f),
          getHeight(),
          ColorConverter.toDrawColor(RippleDrawables.getColor(27))
        );
      }
    }
  }

  /**
   * Action button with its icon above the text. It follows theme changes, reports itself to
   * accessibility as a button and dims when disabled.
   */
  public final class TopicActionButton extends AppCompatTextView {
    public int drawableResId;

    public TopicActionButton(Context context) {
      super(context);
      setGravity(Gravity.CENTER);
      setTypeface(Fonts.getMedium());
      setTextSize(15f);
      setSingleLine(false);
      setMaxLines(Integer.MAX_VALUE);
      setMinWidth(0);
      setMinHeight(DensityUtils.dp(76f));
      setPadding(DensityUtils.dp(8f), DensityUtils.dp(12f), DensityUtils.dp(8f), DensityUtils.dp(12f));
      setCompoundDrawablePadding(DensityUtils.dp(6f));
      setFocusable(true);
      setBackground(RippleDrawables.fillingSelector(1, 12f));
      setTextColor(RippleDrawables.getColor(27));
      ForumTopicScreen.this.addThemeTextColorListener(this, 27);
      ViewTints.setCompoundDrawableTint(this, ColorStateList.valueOf(RippleDrawables.getColor(27)));
      ForumTopicScreen.this.addThemeDrawableTintListener(this, 27);
      ForumTopicScreen.this.addThemeInvalidateListener(this);
    }

    public void setIconRes(int resId) {
      // The drawable is reset only when the resource changes, since refreshHeader calls this on
      // every refresh.
      if (drawableResId != resId) {
        drawableResId = resId;
        setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
      }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
      super.onInitializeAccessibilityNodeInfo(info);
      info.setClassName("android.widget.Button");
    }

    @Override
    public void setEnabled(boolean enabled) {
      super.setEnabled(enabled);
      // Disabled buttons are drawn at 45% opacity.
      setAlpha(enabled ? 1f : .45f);
    }
  }

  /** Deletes the chat for the action that {@link ForwardingConsumer} hands on. */
  public static void forwardDeleteChat(ForumTopicScreen screen, ForumTopicActions.RequestCallback handler) {
    screen.deleteChat(handler);
  }

  /** Opens the topic's messages. */
  private void onOpenTopicAction() {
    client.ui().openChat(this, getChatId(), new ChatMessageCallbacks.MessageOptions().setChatList(getChatList()).setTopic(getMessageTopic()));
  }
}
