/*
 * Builds a vertical page of a title, a counter, an empty or error line and a list, then searches
 * one chat (and optionally one forum topic) for messages and shows them. The view is built in
 * onCreateView, which reads the long[] arguments into chatFilter and topic and then calls load.
 * load builds the request in createFunction, turns the reply into items with parseResult and
 * stores them in foundItems. updateList rebuilds every row from foundItems, and it runs again
 * after a deletion, a reloaded message or a content change. search changes searchQuery, which
 * createFunction reads, and reloads the page; subclasses pick the filter, the rows and the empty
 * page.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.drinkless.tdlib.TdApi;
import org.thunderdog.challegram.BaseActivity;
import org.thunderdog.challegram.v.MediaRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a chat's found messages (opened with the arguments {chatId, topicId}): its title, a
 * counter of what it shows, the list of the messages that its search found, and its empty page
 * (icon, title and description) when it found none.
 */
public class BaseListItem extends DrawableTintCallback implements View.OnClickListener, View.OnLongClickListener, HandlerOwner {
  /** Whether a chat's content may be opened. */
  public interface AccessContext {
    boolean isRestricted();
  }

  public final BaseActivity host;
  public SettingsAdapter listAdapter;
  public MediaRecyclerView listView;
  public Runnable removeHandler;
  public AccessContext primaryContext, fallbackContext;
  public long chatFilter;
  public TdApi.MessageTopic topic;
  public TdApi.Message shownMessage;
  public MediaViewerPopup openedMedia;
  /**
   * The items the page shows; updateList turns each into a row in this order, so an index here is
   * also a row's position.
   */
  public final ArrayList<PreviewItem> foundItems = new ArrayList<>();
  private TouchGestureDetector touchDetector;
  private LinearLayout contentView;
  private TextView counterView, emptyView;
  /** What the page shows when it has no items: an EmptyListItem's title and description. */
  private BaseListItem emptyPage;
  /** The number of the latest search sent by load. */
  private int loadRequestId;

  public BaseListItem(Context context, AccountContext client) {
    super(context, client);
    this.host = context instanceof BaseActivity ? (BaseActivity) context : null;
  }

  public final BaseActivity getBaseActivity() {
    return host;
  }

  public final ViewGroup getContentView() {
    return (ViewGroup) getValue();
  }

  // What the page shows; subclasses choose

  public CharSequence getTitle() {
    return "";
  }

  public int getTitleRes() {
    return 0;
  }

  public CharSequence getDescription() {
    return null;
  }

  public int getEmptyIcon() {
    return 0;
  }

  public int getViewType() {
    return 0;
  }

  public CharSequence getSubtitle(ArrayList selectedItems) {
    return null;
  }

  public boolean isMultiline() {
    return false;
  }

  public boolean isSelectable() {
    return true;
  }

  public boolean isCompactMediaEnabled() {
    return false;
  }

  public boolean needsMediaGrid() {
    return false;
  }

  public boolean supportsGrid() {
    return false;
  }

  public boolean needsDividers() {
    return true;
  }

  public boolean needsHeader() {
    return true;
  }

  public boolean needsFooter() {
    return true;
  }

  public int getColumnCount() {
    return 1;
  }

  public int getMediaViewType() {
    return 0;
  }

  public int getGridItemHeight() {
    // Grid cells take the height ListItemHeights gives for the page's media view type, so a
    // subclass that changes getMediaViewType changes this height too.
    return ListItemHeights.getHeight(getMediaViewType());
  }

  public int getCustomItemHeight(int viewType) {
    return ListItemHeights.getHeight(viewType);
  }

  public int measureItemsHeight(int slicedListSize) {
    return 0;
  }

  public int getMaxCount() {
    return 100;
  }

  public TdApi.SearchMessagesFilter getFilter() {
    return null;
  }

  public boolean matchesContent(FoundMessage entry) {
    return false;
  }

  public boolean allowsMediaPopup(MediaViewerPopup popup, View view, MediaPreviewItem item) {
    return false;
  }

  public void onLayoutChanged() { }

  // The search

  /** The search for a page of items: the chat's messages that match the filter, from offset on. */
  public TdApi.Function createFunction(long chatId, TdApi.MessageTopic messageTopic, String offset, long date, String senderSearchQuery, int minDate) {
    // A null or empty offset starts at message id 0; otherwise the offset must be a decimal
    // message id, e.g. "4521" gives 4521, and any other text throws NumberFormatException.
    long fromMessageId = offset == null || offset.isEmpty() ? 0 : Long.parseLong(offset);
    // The query is the searchQuery field, not a parameter, so a search call changes what the next
    // load asks for; the limit is getMaxCount (100 by default).
    return new TdApi.SearchChatMessages(chatId, messageTopic, searchQuery, null, fromMessageId, 0, getMaxCount(), getFilter());
  }

  /** The items of a search's result: each message that parseMessage shows, converted in turn. */
  public ParsedResult parseResult(TdApi.Object result) {
    // The cast assumes the request was the SearchChatMessages built above; a subclass that returns
    // another function from createFunction must override this too.
    TdApi.FoundChatMessages found = (TdApi.FoundChatMessages) result;
    ArrayList<PreviewItem> items = new ArrayList<>();
    for (TdApi.Message message : found.messages) {
      PreviewItem item = parseMessage(message);
      if (item != null) {
        // The index is the count of items kept so far, not the message's place in the reply: if
        // the first message parses to null and the second does not, the second gets index 0.
        items.add(convertItem(items.size(), item, getFilter()));
      }
    }
    return new ParsedResult(items, found.totalCount, found.nextFromMessageId);
  }

  public PreviewItem parseMessage(TdApi.Object object) {
    return null;
  }

  public PreviewItem convertItem(int index, PreviewItem item, TdApi.SearchMessagesFilter filter) {
    return item;
  }

  /** Scheduled messages and messages without content are not listed. */
  public boolean canShowMessage(TdApi.Message message) {
    // Also false for a null message, so callers need no null check of their own.
    return message != null && message.content != null && message.schedulingState == null;
  }

  public CharSequence buildCounter(ArrayList messages) {
    return null;
  }

  /** The row that shows item. */
  public SettingItem createRow(PreviewItem item) {
    return new SettingItem(getMediaViewType()).setData(item);
  }

  // The view

  public void setupRecyclerView(Context context, MediaRecyclerView recyclerView, SettingsAdapter adapter) {
    adapter.setOwner(this);
    attachRecyclerView(recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
  }

  public final void attachRecyclerView(MediaRecyclerView recyclerView) {
    this.listView = recyclerView;
    // The adapter must already be set before this runs, because a page that is a TouchListener
    // hands its detector to listAdapter; the detector is made only once, even if a list is
    // attached again.
    if (this instanceof TouchGestureDetector.TouchListener && touchDetector == null) {
      touchDetector = new TouchGestureDetector((TouchGestureDetector.TouchListener) this);
      listAdapter.setTouchListener(touchDetector);
    }
  }

  @Override
  public View onCreateView(Context context) {
    contentView = new LinearLayout(context);
    contentView.setOrientation(LinearLayout.VERTICAL);
    addThemeBackgroundColorListener(contentView, 2);
    TextView title = new TextView(context);
    title.setText(getTitle());
    title.setTextSize(18f);
    addThemeTextColorListener(title, 21);
    contentView.addView(title);
    counterView = new TextView(context);
    addThemeTextColorListener(counterView, 23);
    contentView.addView(counterView);
    emptyView = new TextView(context);
    addThemeTextColorListener(emptyView, 23);
    emptyView.setGravity(Gravity.CENTER);
    emptyView.setVisibility(View.GONE);
    contentView.addView(emptyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    listView = new MediaRecyclerView(context);
    listAdapter = new SettingsAdapter(this) {
      @Override
      public void bindIconItem(SettingItem item, IconItemView iconItemView, boolean isUpdate) {
        addThemeTextColorListener(iconItemView, 21);
        iconItemView.setIconColorId(21);
      }
    };
    setupRecyclerView(context, listView, listAdapter);
    listView.setAdapter(listAdapter);
    contentView.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    // The arguments are {chatId, topicId}, as setChatArgs writes them; a topicId of 0 means the
    // whole chat, so topic stays null, and any other value becomes a forum topic, e.g. {-100, 7}
    // searches topic 7 of chat -100.
    if (getArguments() instanceof long[]) {
      long[] ids = (long[]) getArguments();
      chatFilter = ids[0];
      topic = ids[1] != 0 ? new TdApi.MessageTopicForum((int) ids[1]) : null;
    }
    // The first search runs here, once the adapter exists; search calls before this only stored
    // their query.
    load();
    return contentView;
  }

  /** Sends the page's search and shows what it finds. */
  private void load() {
    TdApi.Function function = createFunction(chatFilter, topic, "", 0, null, 0);
    if (function == null) {
      showItems(null);
    } else {
      // Each load takes a new number, and a reply is used only if no later load was sent, so a
      // slow reply to an old query cannot overwrite the newer results.
      final int requestId = ++loadRequestId;
      client.send(function, ResultHandlers.wrap((result, error) -> {
        if (requestId == loadRequestId) {
          if (error != null) {
            showError(error);
          } else {
            showItems(parseResult(result));
          }
        }
      }, this));
    }
  }

  private void showItems(ParsedResult result) {
    foundItems.clear();
    if (result != null) {
      foundItems.addAll(result.items);
    }
    updateList();
  }

  /**
   * The adapter gets a fresh array of rows each time, so this is the single place the list is
   * brought in line with foundItems.
   */
  private void updateList() {
    SettingItem[] rows = new SettingItem[foundItems.size()];
    for (int i = 0; i < rows.length; i++) {
      rows[i] = createRow(foundItems.get(i));
    }
    listAdapter.setItems(rows, false);
    if (foundItems.isEmpty()) {
      counterView.setVisibility(View.GONE);
      if (emptyPage == null) {
        // The empty page is made once and kept; a page that is itself an EmptyListItem describes
        // its own empty state.
        emptyPage = this instanceof EmptyListItem ? this : new EmptyListItem(context, client);
      }
      CharSequence description = emptyPage.getDescription();
      emptyView.setSingleLine(!emptyPage.isMultiline());
      // Copying the counter's themed colour undoes the red that showError may have set earlier.
      emptyView.setTextColor(counterView.getTextColors());
      emptyView.setText(LayoutDirection.getString(emptyPage.getTitleRes()) + (description != null ? "\n" + description : ""));
      // The icon comes from this page's getEmptyIcon, not from the empty page; 0 shows no icon.
      emptyView.setCompoundDrawablesWithIntrinsicBounds(0, getEmptyIcon(), 0, 0);
      emptyView.setVisibility(View.VISIBLE);
    } else {
      counterView.setText(buildCounter(foundItems));
      counterView.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.GONE);
    }
  }

  public void showError(TdApi.Error error) {
    counterView.setVisibility(View.GONE);
    // The error replaces the counter, but the list keeps whatever rows it already had.
    emptyView.setText(LayoutDirection.formatString(R.string.mediaError, error.message));
    emptyView.setTextColor(Color.RED);
    emptyView.setVisibility(View.VISIBLE);
  }

  /** Drops the deleted messages from the page. */
  public void onMessagesDeleted(long chatId, long[] messageIds) {
    // Walking from the end means a removal never shifts an item that is still to be checked.
    for (int i = foundItems.size() - 1; i >= 0; i--) {
      TdApi.Message message = foundItems.get(i).getMessage();
      for (long id : messageIds) {
        if (message.chatId == chatId && message.id == id) {
          foundItems.remove(i);
          break;
        }
      }
    }
    updateList();
  }

  /** A reloaded message replaces the item at index. */
  public static void onMessageLoaded(BaseListItem target, int index, TdApi.Message message, TdApi.Error error) {
    // An error or an index outside foundItems, e.g. 5 on a page of 3 items, changes nothing; a
    // message that parses to null also leaves the old item.
    if (error != null || index < 0 || index >= target.foundItems.size()) {
      return;
    }
    PreviewItem item = target.parseMessage(message);
    if (item != null) {
      target.foundItems.set(index, target.convertItem(index, item, target.getFilter()));
      target.updateList();
    }
  }

  // Clicks and selection

  /** Clicks while a long-press preview is open are the preview's. */
  public boolean interceptClick(View view) {
    // True only when the page has a BaseActivity host and that host has a long-press preview open.
    return host != null && host.isForceTouchOpen();
  }

  @Override
  public void onClick(View view) { }

  /** A long press starts selecting, with the pressed item. */
  @Override
  public boolean onLongClick(View view) {
    // Only views whose tag is a SettingItem can start a selection; otherwise the press is left to
    // other handlers.
    if (!isSelectable() || !(view.getTag() instanceof SettingItem)) {
      return false;
    }
    toggleSelection((SettingItem) view.getTag());
    return true;
  }

  public void toggleSelection(SettingItem item) {
    listAdapter.toggleSelected(item);
  }

  /** The message that the chat is to open at. */
  public void showMessage(TdApi.Message message) {
    this.shownMessage = message;
  }

  // Pages of a forum topic's screen: one filter of one topic, searched by text

  /** The chat and topic whose messages a page lists. */
  public static final class Args {
    public final long chatId;
    public final TdApi.MessageTopic topic;

    public Args(long chatId, TdApi.MessageTopic topic) {
      this.chatId = chatId;
      this.topic = topic;
    }
  }

  public ChatContext parentController;
  public String searchQuery = "";

  /** A page of the messages that filter matches: files and voice notes in a list, other media in a grid. */
  public static BaseListItem create(Context context, AccountContext client, TdApi.SearchMessagesFilter filter) {
    // Document and voice-note filters get a file list; every other filter, null included, goes to
    // a SearchMessagesController.
    return filter instanceof TdApi.SearchMessagesFilterDocument || filter instanceof TdApi.SearchMessagesFilterVoiceNote ? new SearchFilesController(context, client, filter) : new SearchMessagesController(context, client).setFilter(filter);
  }

  public void setChatArgs(Args args) {
    // A topic that is not a forum topic is written as 0, so such a page searches the whole chat.
    setArguments(new long[] {args.chatId, args.topic instanceof TdApi.MessageTopicForum ? ((TdApi.MessageTopicForum) args.topic).forumTopicId : 0});
  }

  public void setParentController(ChatContext parent) {
    parentController = parent;
  }

  public final androidx.recyclerview.widget.RecyclerView getRecyclerView() {
    return listView;
  }

  /** Searches the page's messages for query (all of them for an empty query). */
  public void search(String query) {
    // A null query counts as empty, and a query equal to the current one sends nothing; before the
    // view exists the query is only stored for the first load.
    String next = query == null ? "" : query;
    if (!next.equals(searchQuery)) {
      searchQuery = next;
      if (listAdapter != null) {
        load();
      }
    }
  }

  public void updateMessageContent(long messageId, TdApi.MessageContent content) {
    for (PreviewItem item : foundItems) {
      // Every item with this message id gets the new content, then the rows are rebuilt if the
      // view exists.
      if (item.getMessage().id == messageId) {
        item.getMessage().content = content;
      }
    }
    if (listAdapter != null) {
      updateList();
    }
  }

  public void updateMessage(TdApi.Message message) {
    updateMessageContent(message.id, message.content);
  }
}
