/*
 * Shows found messages as a grid of media cells (view type 40) mixed with full-width rows, with a
 * title, counter and empty icon chosen by the search filter's constructor id. A tap opens, plays
 * or loads an item. A long press opens a force-touch preview whose buttons lead back to
 * onForceTouchAction. setupRecyclerView creates spanCount, gridHelper and the span lookup; later
 * measure callbacks resize them through updateSpanCount, which needs gridHelper to exist already.
 * Basic touch events go to DragHelperFacade, while long-press move and finish go to the activity's
 * force-touch handling.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.drinkless.tdlib.TdApi;
import org.thunderdog.challegram.v.MediaRecyclerView;
import org.thunderdog.challegram.v.RtlGridLayoutManager;

// Switches below compare TdApi constructor ids.
public class SearchMessagesController extends BaseListItem implements TouchGestureDetector.TouchListener, ForceTouchPopup.ActionListener {
  /**
   * Null until setFilter runs; getFilter replaces null with a photo-and-video filter, but
   * parseMessage reads this field directly.
   */
  public TdApi.SearchMessagesFilter filter;

  /**
   * Column count: 0 until setupRecyclerView computes it, then read by the span lookup,
   * measureItemsHeight and getColumnCount.
   */
  public int spanCount;
  public GridSpacingDecoration gridHelper;

  /**
   * Cache for buildCounter's photo-and-video case: outgoingCount holds the number of video items
   * and nonOutgoingCount the rest. cachedSize starts at -1, so the first call always counts.
   */
  public int outgoingCount, nonOutgoingCount, cachedSize = -1;

  public SearchMessagesController (Context context, AccountContext account) {
    super(context, account);
  }

  @Override
  public boolean isCompactMediaEnabled () {
    return SettingsProvider.instance().isCompactMediaEnabled();
  }

  @Override
  public boolean matchesContent (FoundMessage entry) {
    return entry.message.content.getConstructor() == 952522912;
  }

  @Override
  public boolean needsMediaGrid () {
    return true;
  }

  public SearchMessagesController setFilter (TdApi.SearchMessagesFilter filter) {
    this.filter = filter;
    return this;
  }

  public MediaPreviewItem prepareMessage (int index, MediaPreviewItem mediaItem, TdApi.SearchMessagesFilter filter) {
    return MediaPreviewItem.copyOf(mediaItem);
  }

  @Override
  public MediaPreviewItem convertItem (int index, PreviewItem item, TdApi.SearchMessagesFilter filter) {
    // Every item is cast to MediaPreviewItem, and prepareMessage returns a MediaPreviewItem.copyOf
    // result for it.
    return prepareMessage(index, (MediaPreviewItem) item, filter);
  }

  @Override
  public MediaPreviewItem parseMessage (TdApi.Object object) {
    TdApi.Message message = (TdApi.Message) object;
    // Returns null for a message that canShowMessage rejects or whose content
    // TdEquality.isExcludedContent flags, and also when MediaPreviewItem.create gives nothing.
    if (!canShowMessage(message) || TdEquality.isExcludedContent(message.content)) {
      return null;
    }
    MediaPreviewItem mediaItem = MediaPreviewItem.create(getBaseActivity(), client, message);
    if (mediaItem != null) {
      // Only video items under the two filter ids that getTitle labels as videos and as
      // photos-and-videos get a square-cropped, scaled preview file.
      if (mediaItem.isVideo() && (filter.getConstructor() == 115538222 || filter.getConstructor() == 1352130963)) {
        mediaItem.getPreviewFile().setSquareCrop(true);
        mediaItem.getPreviewFile().setScaled(true);
      }
      mediaItem.setScaleType(2);
      mediaItem.setSize(DensityUtils.getCellSize(124f, 3f));
      mediaItem.setNeedsOverlay(true);
    }
    return mediaItem;
  }

  @Override
  public boolean needsDividers () {
    return false;
  }

  @Override
  public boolean needsHeader () {
    return false;
  }

  @Override
  public boolean needsFooter () {
    return false;
  }

  @Override
  public boolean supportsGrid () {
    return true;
  }

  @Override
  public int getMediaViewType () {
    // View type 40 marks a media cell; the span lookup, measureItemsHeight, long press and click
    // handling all test for it.
    return 40;
  }

  @Override
  public CharSequence buildCounter (ArrayList messages) {
    // Each case picks a plural string for the list size. Any id outside these five is reported
    // through ErrorReporter, and the method returns null.
    switch (getFilter().getConstructor()) {
      case -155713339:
        return LayoutDirection.plural(R.string.animationsCount, messages.size());
      case 115538222:
        return LayoutDirection.plural(R.string.videosCount, messages.size());
      case 564323321:
        return LayoutDirection.plural(R.string.videoNotesCount, messages.size());
      case 925932293:
        return LayoutDirection.plural(R.string.photosCount, messages.size());
      case 1352130963: {
        int outgoing, nonOutgoing;
        // Example: 5 items, 2 of them videos. The first call stores 2 and 3 and sets cachedSize to
        // 5; a later call with 5 items reuses those tallies and passes (3, 2) to mediaCount.
        if (cachedSize != messages.size()) {
          outgoing = 0;
          nonOutgoing = 0;
          for (Object message : messages) {
            if (((MediaPreviewItem) message).isVideo()) {
              outgoing++;
            } else {
              nonOutgoing++;
            }
          }
          outgoingCount = outgoing;
          nonOutgoingCount = nonOutgoing;
          cachedSize = messages.size();
        } else {
          outgoing = outgoingCount;
          nonOutgoing = nonOutgoingCount;
        }
        return LocaleStrings.mediaCount(nonOutgoing, outgoing);
      }
    }
    ErrorReporter.report("unsupported filter ", getFilter());
    return null;
  }

  @Override
  public int getGridItemHeight () {
    // Based on the display size, not the live spanCount. Example: on a 1080 by 2340 display the
    // cell side is 360, giving 3 columns and a width of 360, which is then passed to
    // DensityUtils.adjustSize with 18.
    int spanCount = computeSpanCount(DensityUtils.getDisplayWidth(), DensityUtils.getDisplayHeight());
    int width = DensityUtils.getDisplayWidth() / spanCount;
    return DensityUtils.adjustSize(width, 18);
  }

  // Sums the heights of the first items; a row of media cells counts once.
  @Override
  public int measureItemsHeight (int slicedListSize) {
    // Returns 0 before a list view is attached or when no items are asked for.
    if (slicedListSize == 0 || listView == null) {
      return 0;
    }
    int count = 0;
    List<SettingItem> items = this.listAdapter.getItems();
    int index = 0;
    int totalCount = items.size();

    // Stops at whichever is smaller, slicedListSize or the adapter's item count.
    for (; index < slicedListSize && index < totalCount; index++) {
      SettingItem item = items.get(index);
      switch (item.getViewType()) {
        case 40:
          // A media row counts as square: its height is one column width, taken from the list's
          // measured width.
          int itemWidth = listView.getMeasuredWidth() / spanCount;
          int spaceSize = DensityUtils.dp(3f);
          // Absorbs up to spanCount - 1 following media items into the same row, stopping early at
          // a non-media item or at either limit; the outer index++ then steps past the row.
          // Example: spanCount 3, view types 40,40,40,40,3 and slicedListSize 5. The first row
          // takes indices 0 to 2, the next row only index 3, and index 4 adds the type-3 height.
          for (int ii = spanCount - 1; ii > 0 && index + 1 < slicedListSize && index + 1 < totalCount; ii--) {
            item = items.get(index + 1);
            if (item.getViewType() != 40) {
              break;
            }
            index++;
          }
          count += itemWidth;
          // item is the last item looked at. When the row filled or reached a limit, it is a media
          // item, so one 3dp spacing is subtracted. When a non-media item ended the row, nothing
          // is subtracted; in the example above, the row at index 3 keeps its full width.
          if (item.getViewType() == 40) {
            count -= spaceSize;
          }
          break;
        case 43:
        case 44:
          // Types 43 and 44 ask getCustomItemHeight; type 3 adds 3dp to its standard height.
          count += getCustomItemHeight(item.getViewType());
          break;
        case 3:
          count += DensityUtils.dp(3f) + ListItemHeights.getHeight(3);
          break;
        default:
          count += ListItemHeights.getHeight(item.getViewType());
          break;
      }
    }
    return count;
  }

  // Media grid, columns and rows

  private static int computeSpanCount (int width, int height) {
    // Columns come from a third of the shorter side. Example: 1080 by 2340 gives a cell of 360 and
    // 1080 / 360 = 3 columns; 2340 by 1080 gives 2340 / 360 = 6, and landscape never goes below 5.
    // A zero side, or ErrorHelper.useDefaultSpanCount(), yields 3.
    int cellSize = Math.min(width, height) / 3;
    if (ErrorHelper.useDefaultSpanCount() || cellSize == 0) {
      return 3;
    }
    return width > height ? Math.max(5, width / cellSize) : width / cellSize;
  }

  public final void updateSpanCount (MediaRecyclerView recyclerView, int width, int height) {
    int newSpanCount = computeSpanCount(width, height);
    // Only a changed count touches the decoration and the layout manager, so repeated measure
    // callbacks of the same size do nothing; invalidateItemDecorations makes the spacing follow
    // the new count.
    if (spanCount != newSpanCount) {
      spanCount = newSpanCount;
      gridHelper.setSpanCount(newSpanCount);
      recyclerView.invalidateItemDecorations();
      ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(spanCount);
    }
  }

  /**
   * The same instance is given to both the layout manager and gridHelper, so layout and spacing
   * agree on which cells span the whole row.
   */
  private static class MediaSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final SearchMessagesController owner;
    private final SettingsAdapter adapter;

    private MediaSpanSizeLookup (SearchMessagesController owner, SettingsAdapter adapter) {
      this.adapter = adapter;
      this.owner = owner;
    }

    // Media cells take one column, any other item takes the whole row.
    @Override
    public int getSpanSize (int position) {
      int count = adapter.getItems().size();
      // Positions outside the adapter's list are treated as full-width rather than looked up.
      if (position >= 0 && position < count && ((SettingItem) adapter.getItems().get(position)).getViewType() == 40) {
        return 1;
      } else {
        // Reads the owner's current spanCount, so the result follows updateSpanCount.
        return getSpanCount(owner);
      }
    }
  }
  
  public static int getSpanCount (SearchMessagesController v) {
    return v.spanCount;
  }

  @Override
  public boolean needsLongPress (float x, float y) {
    return !this.listAdapter.isInSelectMode();
  }

  @Override
  public boolean canDragAt (float x, float y) {
    return true;
  }

  @Override
  public boolean onLongPress(View view, float x, float y) {
    // In select mode, and for a missing message or content that TdEquality.isRestrictedContent
    // flags, the base long-click handling runs instead of a preview.
    if (this.listAdapter.isInSelectMode()) {
      return super.onLongClick(view);
    }
    SettingItem item = (SettingItem) view.getTag();
    // A row that is not a media cell gets no preview, and the press is reported as unhandled.
    if (item == null || item.getViewType() != 40) {
      return false;
    }
    MediaPreviewItem media = (MediaPreviewItem) item.getData();
    TdApi.Message message = media.getMessage();
    if (message == null || TdEquality.isRestrictedContent(message.content)) {
      return super.onLongClick(view);
    }
    MediaPreviewView mediaView = new MediaPreviewView(getBaseActivity());
    ForceTouchPopup.ForceTouchContext info = new ForceTouchPopup.ForceTouchContext(client, view, mediaView, null);
    mediaView.setBoundForceTouchContext(info);
    media = MediaPreviewItem.duplicate(media, false);
    if (!media.isLoaded()) {
      media.setAutoPlay(true);
    }
    mediaView.setMedia(media);
    // ids, dimens and labels are parallel lists: every button appends to all three so their
    // indices line up. There can be up to four buttons, and showInChat is always last.
    ViewHolderInfo ids = new ViewHolderInfo(3);
    ViewHolderInfo dimens = new ViewHolderInfo(3);
    final StringIdList labels = new StringIdList(3);
    TdApi.MessageProperties properties = client.getMessageProperties(message);
    if (properties.canBeDeletedOnlyForSelf || properties.canBeDeletedForAllUsers) {
      ids.append(ResourceIds.btn_delete);
      dimens.append(Dimens.ic_delete);
      labels.append(R.string.delete);
    }
    // Select is offered only when removeHandler is null and fallbackContext is absent or not
    // restricted.
    if (removeHandler == null && (fallbackContext == null || !fallbackContext.isRestricted())) {
      ids.append(ResourceIds.btn_select);
      dimens.append(Dimens.ic_select);
      labels.append(R.string.select);
    }
    if (properties.canBeForwarded) {
      ids.append(ResourceIds.btn_forward);
      dimens.append(Dimens.ic_forward);
      labels.append(R.string.forward);
    }
    ids.append(ResourceIds.btn_showInChat);
    dimens.append(Dimens.ic_showInChat);
    labels.append(R.string.showInChat);
    info.setButtons(this, item, ids.toArray(), dimens.toArray(), labels.toArray());
    // When client.needsSenderInfo(chatFilter) holds, the header shows the sender's name, or the
    // fromYou string for the current user, plus the message time and avatar.
    if (client.needsSenderInfo(chatFilter)) {
      final SenderInfo senderInfo = new SenderInfo(client, message.chatId, message.senderId);
      final String content = senderInfo.isSelf() ? LayoutDirection.getString(R.string.fromYou) : senderInfo.getName();
      final String time = LayoutDirection.time(media.getDate(), TimeUnit.SECONDS);
      info.setHeader(content, time);
      info.setHeaderAvatar(senderInfo.getAvatar(), null);
    }
    // primaryContext decides setAllowOpen ahead of fallbackContext; with neither context present,
    // setAllowOpen is not called.
    if (primaryContext != null) {
      info.setAllowOpen(!primaryContext.isRestricted());
    } else if (fallbackContext != null) {
      info.setAllowOpen(!fallbackContext.isRestricted());
    }
    // Once the popup opens, the parent is told not to intercept touches until onLongPressFinish
    // releases it. If the popup does not open, the preview view is destroyed and the press goes
    // unhandled.
    if (host.openForceTouch(info)) {
      getContentView().requestDisallowInterceptTouchEvent(true);
      return true;
    }
    mediaView.performDestroy();
    return false;
  }

  @Override
  public boolean allowsMediaPopup (MediaViewerPopup linkPopup, View view, MediaPreviewItem mediaPopup) {
    return true;
  }

  @Override
  public void onForceTouchActionFinished (ForceTouchPopup.ForceTouchContext context, int actionId, Object arg) {

  }

  @Override
  public void onForceTouchAction (ForceTouchPopup.ForceTouchContext context, int actionId, Object arg) {
    // arg is the SettingItem handed to setButtons in onLongPress, so each branch casts it back to
    // reach the message.
    if (actionId == ResourceIds.btn_delete) {
      client.ui().deleteMessage(this, ((MediaPreviewItem) ((SettingItem) arg).getData()).getMessage());
    } else if (actionId == ResourceIds.btn_select) {
      toggleSelection((SettingItem) arg);
    } else if (actionId == ResourceIds.btn_forward) {
      ShareSheet sheet = new ShareSheet(host, client);
      sheet.setArguments(new ShareSheet.Arguments(((MediaPreviewItem) ((SettingItem) arg).getData()).getMessage()).setForwardMode(true));
      sheet.show();
    } else if (actionId == ResourceIds.btn_showInChat) {
      showMessage(((MediaPreviewItem) ((SettingItem) arg).getData()).getMessage());
    }
  }

  @Override
  public int getColumnCount () {
    return spanCount;
  }

  @Override
  public void setupRecyclerView(Context context, MediaRecyclerView recyclerView, SettingsAdapter adapter) {
    // Later size changes arrive through this callback; updateSpanCount uses the gridHelper and
    // layout manager created below.
    recyclerView.setMeasureCallback(this::updateSpanCount);

    adapter.setOwner(this);
    attachRecyclerView(recyclerView);

    MediaSpanSizeLookup lookup = new MediaSpanSizeLookup(this, adapter);
    lookup.setSpanIndexCacheEnabled(true);

    // The first count uses the window size; later counts come from the measure callback.
    spanCount = computeSpanCount(DensityUtils.getWindowWidth(), DensityUtils.getWindowHeight());
    // The 3dp gap matches the spaceSize that measureItemsHeight subtracts, and it is drawn only
    // around view type 40.
    gridHelper = new GridSpacingDecoration(spanCount, DensityUtils.dp(3f), false, true, true);
    gridHelper.setDrawForViewType(true, 40);
    gridHelper.setMode(1);
    gridHelper.setSpanSizeLookup(lookup);

    RecyclerView.LayoutManager layoutManager = new RtlGridLayoutManager(context, this.spanCount);
    ((GridLayoutManager) layoutManager).setSpanSizeLookup(lookup);

    recyclerView.addItemDecoration(this.gridHelper);
    recyclerView.setLayoutManager(layoutManager);

  }

  @Override
  public void onLayoutChanged() {
    super.onLayoutChanged();

    // Re-runs the decorations so spacing is recomputed after a layout change; skipped while no
    // list view exists.
    if (this.listView != null) {
      this.listView.invalidateItemDecorations();
    }
  }

  @Override
  public int getEmptyIcon() {
    // Returns 0 for any filter id outside these five.
    switch (this.getFilter().getConstructor()) {
      case -155713339:
        return Dimens.ic_animations;
      case 115538222:
        return Dimens.ic_videos;
      case 564323321:
        return Dimens.ic_videoNotes;
      case 925932293:
        return Dimens.ic_photos;
      case 1352130963:
        return Dimens.ic_photosAndVideos;
    }
    // Unsupported filter
    return 0;
  }

  @Override
  public void onClick(View view) {
    // interceptClick gets the first chance at the click; otherwise a click with no coordinates is
    // handled as a tap at the view's center.
    if (interceptClick(view)) {
      return;
    }
    float centerX = view.getWidth() / 2.0F;
    float centerY = view.getHeight() / 2.0F;
    onClickAt(view, centerX, centerY);
  }

  @Override
  public void onClickAt(View view, float x, float y) {
    SettingItem settingItem = (SettingItem) view.getTag();
    if (settingItem == null || settingItem.getViewType() != 40) {
      return;
    }
    // In select mode a tap toggles selection instead of opening the item.
    if (this.listAdapter.isInSelectMode()) {
      toggleSelection(settingItem);
      return;
    }
    MediaPreviewItem mediaItem = (MediaPreviewItem) settingItem.getData();
    // A loaded video opens in the viewer. An unloaded video first offers the tap to its own
    // handleClick and opens only if that declines. Videos open with a null filter.
    if (mediaItem.isVideo()) {
      if (mediaItem.isLoaded()) {
        ChatSenderController.openMedia(this, mediaItem, null, false);
      } else if (!mediaItem.handleClick(view, x, y)) {
        ChatSenderController.openMedia(this, mediaItem, null, false);
      }
    } else {
      // Type 8 plays through the player once loaded and otherwise starts loading. Other non-video
      // items open with the current filter.
      if (mediaItem.getType() == 8) {
        if (mediaItem.isLoaded()) {
          client.context().player().playMessage(client, mediaItem.getMessage(), null);
        } else {
          mediaItem.startLoading(view);
        }
      } else {
        ChatSenderController.openMedia(this, mediaItem, this.filter, false);
      }
    }
  }

  @Override
  public TdApi.SearchMessagesFilter getFilter() {
    // The default is stored, so later direct reads of this.filter see it too.
    if (this.filter == null) {
      this.filter = new TdApi.SearchMessagesFilterPhotoAndVideo();
    }
    return this.filter;
  }

  @Override
  public CharSequence getTitle() {
    // The video-note title depends on SettingsProvider's useAlternativeTitle; any id outside these
    // five gives an empty string.
    switch (getFilter().getConstructor()) {
      case -155713339:
        return LayoutDirection.getString(R.string.animationsTitle);
      case 115538222:
        return LayoutDirection.getString(R.string.videosTitle);
      case 564323321:
        return LayoutDirection.getString(SettingsProvider.instance().useAlternativeTitle() ? R.string.videoNotesTitleAlt : R.string.videoNotesTitle);
      case 925932293:
        return LayoutDirection.getString(R.string.photosTitle);
      case 1352130963:
        return LayoutDirection.getString(R.string.photosAndVideosTitle);
    }
    // Unsupported filter
    return "";
  }

  @Override
  public boolean canClickAt(View view, float x, float y) { return true; }

  @Override
  public void onTouchDown(View view, float x, float y) { DragHelperFacade.onTouchDown(this, view, x, y); }

  @Override
  public void onTouchUp(View view, float x, float y) { DragHelperFacade.onTouchUp(this, view, x, y); }

  @Override
  public void onLongPressCancel(View view, float x, float y) { DragHelperFacade.onLongPressCancel(this, view, x, y); }

  @Override
  public void onTouchMove(View view, float x, float y) { DragHelperFacade.onTouchMove(this, view, x, y); }

  @Override
  public void onLongPressFinish(View view, float x, float y) {
    // Undoes the touch-intercept block set in onLongPress before closing the preview.
    getContentView().requestDisallowInterceptTouchEvent(false);
    getBaseActivity().closeForceTouch();
  }

  @Override
  public void onLongPressMove(View view, MotionEvent e, float dx, float dy, float x, float y) {
    getBaseActivity().processForceTouchMove(dx, dy, x, y);
  }

  @Override
  public long getLongPressDuration() {
    // Outside select mode a long press fires after 250 ms; in select mode it waits for the system
    // long-press timeout.
    return listAdapter.isInSelectMode() ? ViewConfiguration.getLongPressTimeout() : 250L;
  }

}
