/*
 * Popup that lists who viewed a message, with title and row counts chosen by the message's content
 * kind. onCreateView builds one row per viewer, then a spacer, a hint and a trailing row. It sizes
 * the popup from those rows and decides compact mode before attaching the adapter.
 * getContentHeight sums the row heights and caps the total at the parent's height. A click on a
 * viewer row collapses the expander and opens that user's message menu.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;

public class MessageViewersController extends PopupController implements View.OnClickListener {
    public SettingsAdapter adapter;
    public final TdApi.MessageViewers viewers;
    public final UiContext message;
    /**
     * Set once in onCreateView: true when the summed row height is clamped to the parent's content
     * height.
     */
    public boolean isCompact;

    public MessageViewersController(ChatHandler chatHandler, UiContext message, TdApi.MessageViewers viewers) {
        // The popup title is the plural count text, so a message with 5 viewers gets the
        // five-viewer form of the matching string.
        super(chatHandler, getViewersCountText(message, viewers.viewers.length).toString());
        this.message = message;
        this.viewers = viewers;
    }

    public static UiContext getMessage(MessageViewersController controller) {
        return controller.message;
    }

    public static TdApi.MessageViewers getMessageViewers(MessageViewersController controller) {
        return controller.viewers;
    }

    /**
     * Returns the same client as getTdClient; both accessors read one field.
     */
    public static AccountContext getClient(MessageViewersController controller) {
        return controller.client;
    }

    public static AccountContext getTdClient(MessageViewersController controller) {
        return controller.client;
    }

    /**
     * Each known constructor id picks the voice-note or video-note title; any other content falls
     * back to the generic viewers title.
     */
    public static String getTitleText(UiContext message) {
        // the text depends on the content constructor of the message
        switch (message.getMessage().content.getConstructor()) {
            case 527777781:
                return LayoutDirection.getString(R.string.voiceNoteViewersTitle);
            case 963323014:
                return LayoutDirection.getString(R.string.videoNoteViewersTitle);
            default:
                return LayoutDirection.getString(R.string.viewersTitle);
        }
    }

    /**
     * Uses the same two ids as getTitleText to choose between the voice-note, video-note and
     * generic plural strings for the count.
     */
    public static CharSequence getViewersCountText(UiContext message, int viewersCount) {
        switch (message.getMessage().content.getConstructor()) {
            case 527777781:
                return LayoutDirection.plural(R.string.voiceNoteViewersCount, viewersCount);
            case 963323014:
                return LayoutDirection.plural(R.string.videoNoteViewersCount, viewersCount);
            default:
                return LayoutDirection.plural(R.string.viewersCount, viewersCount);
        }
    }

    @Override
    public boolean isCompactMode() {
        return this.isCompact;
    }

    @Override
    public ViewGroup createContainerView() {
        return new FrameLayout(host);
    }

    @Override
    public int getContentHeight() {
        // Requires adapter to be set whenever viewers is non-null; onCreateView assigns it before
        // the first updateHeight.
        if (this.viewers != null) {
            // Assumes the first N adapter items are the N viewer rows, matching the order
            // onCreateView adds them, and costs each one at the type-27 item height.
            int viewersHeight = ViewSizes.getItemHeight(27) * this.viewers.viewers.length;
            int extraHeight;
            // Walks only the rows after the viewers. A type-9 hint row counts as a fixed 24dp, and
            // every other row counts at its type's item height. For example, 3 viewers at height h
            // give 3h plus the spacer, 24dp and the trailing row.
            for (extraHeight = this.viewers.viewers.length; extraHeight < this.adapter.getItemCount(); ++extraHeight) {
                SettingItem item = (SettingItem) this.adapter.getItems().get(extraHeight);
                if (item.getType() == 9) {
                    viewersHeight += DensityUtils.dpToPx(24.0F);
                }
                else {
                    viewersHeight += ViewSizes.getItemHeight(item.getType());
                }
            }
            // Caps the total at the parent's height, so long lists scroll inside the popup.
            return Math.min(super.getContentHeight(), viewersHeight);
        }
        return super.getContentHeight();
    }

    @Override
    public int getPopupType() {
        return 4;
    }

    @Override
    public boolean handleBackPressed(boolean fromTop, boolean byBackKey) {
        // While expanded, the back press is consumed here and never reaches super.
        if (this.expander.isExpanded()) {
            // Only a real back key collapses the expander; other back presses are still consumed
            // while it stays expanded.
            if (byBackKey) {
                this.expander.setExpanded(false);
            }
            return true;
        }
        return super.handleBackPressed(fromTop, byBackKey);
    }

    @Override
    public void onClick(View view) {
        // Collapses the expander first, then opens the menu for the user stored on the row's tag,
        // passing the row's adapter position.
        if (view.getId() == ResourceIds.viewerItem) {
            this.expander.setExpanded(false);
            this.client.getMessageActions().showMessageMenu(this, ((SettingItem) view.getTag()).getUserId(), (new ChatMessageCallbacks.ItemLayout()).setSender(this.getScreen().getAdapterHelper().getPosition(view)));
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.messageViewersController;
    }

    @Override
    public View onCreateView(Context context) {
        // The steps run in order: fill the adapter, update the height, then measure for compact
        // mode. That measurement needs the items set, and the adapter is attached to the list
        // last.
        this.setCompactMode(false);
        this.setRecyclerLayoutManager(new LinearLayoutManager(this.getScreen(), 1, false));
        this.adapter = new ViewersAdapter(this, this);
        CanvasUtil.setOverScroll(this.listView, 2);
        List<SettingItem> settings = new ArrayList<>();
        for (TdApi.MessageViewer foundViewer : viewers.viewers) {
            settings.add((new SettingItem(27, ResourceIds.viewerItem)).setUserId(foundViewer.userId).setViewDate(foundViewer.viewDate));
        }
        // These three rows must follow the viewer rows, because getContentHeight counts only items
        // past the viewers as extra.
        settings.add(new SettingItem(3));
        settings.add(new SettingItem(9, ResourceIds.viewersHint, 0, R.string.viewersHint));
        settings.add(new SettingItem(42));
        this.adapter.setItems((SettingItem[]) settings.toArray(new SettingItem[0]), false);
        this.updateHeight();
        // getContentHeight equals the parent's value only when the summed height reaches or
        // exceeds it. For example, a parent height of 600 and a list of 800 gives compact.
        this.isCompact = this.getContentHeight() == super.getContentHeight();
        if (this.isCompact)
            this.adapter.scrollToPosition(this.adapter.getItemCount() - 1);
        this.setRecyclerAdapter(this.adapter);
        return this.containerView;
    }
}
