/*
 * Shows a modal, collapsible popup whose single page is always the NavigationController held in
 * folderController. Callers pass a FolderArgs through applyArgs, which gives the same object to
 * both the popup and that controller. When the pager asks for page 0, createPage shifts the
 * content offset and attaches the controller. setupPopup wires the popup layout to the controller,
 * and setupPager posts onPagerReady to the UI queue. The header collapser and preloading are
 * delegated to folderController.
 */
package unnamed;

import android.content.Context;

import me.vkryl.android.widget.FrameLayoutFix;

import org.drinkless.tdlib.TdApi;
import org.thunderdog.challegram.widget.ViewPager;

public class ChatFolderPopup extends PagerPopupController {
    public final NavigationController folderController;

    /**
     * Immutable bundle of folder data. Mode 0 comes from an invite link and keeps the link and its
     * info, while modes 1 and 2 carry a folder id, name and chat ids with both link fields null.
     */
    public static class FolderArgs {
        public final long[] chatIds;
        public final TdApi.ChatFolderName folderName;
        public final int folderId;
        public final int mode;
        public final String inviteLink;
        public final TdApi.ChatFolderInviteLinkInfo inviteLinkInfo;

        public FolderArgs(int i, int i2, TdApi.ChatFolderName chatFolderName, long[] jArr) {
            this.mode = i;
            this.folderId = i2;
            this.folderName = chatFolderName;
            this.chatIds = jArr;
            this.inviteLink = null;
            this.inviteLinkInfo = null;
        }

        /**
         * Copies id and name from the ChatFolderInfo and keeps mode 2; fromInfoMode1 below does
         * the same for mode 1.
         */
        public static FolderArgs fromInfoMode2(TdApi.ChatFolderInfo chatFolderInfo, long[] jArr) {
            return ofMode2(chatFolderInfo.id, chatFolderInfo.name, jArr);
        }

        public static FolderArgs ofMode1(int i, TdApi.ChatFolderName chatFolderName, long[] jArr) {
            return new FolderArgs(1, i, chatFolderName, jArr);
        }

        public static FolderArgs ofMode2(int i, TdApi.ChatFolderName chatFolderName, long[] jArr) {
            return new FolderArgs(2, i, chatFolderName, jArr);
        }

        /**
         * Mode 0: the folder id and name come from the info's chatFolderInfo, and chatIds are the
         * info's missingChatIds rather than a list from the caller.
         */
        public FolderArgs(String str, TdApi.ChatFolderInviteLinkInfo chatFolderInviteLinkInfo) {
            this.mode = 0;
            TdApi.ChatFolderInfo chatFolderInfo = chatFolderInviteLinkInfo.chatFolderInfo;
            this.folderId = chatFolderInfo.id;
            this.folderName = chatFolderInfo.name;
            this.chatIds = chatFolderInviteLinkInfo.missingChatIds;
            this.inviteLink = (String) Ensure.notNull(str);
            this.inviteLinkInfo = (TdApi.ChatFolderInviteLinkInfo) Ensure.notNull(chatFolderInviteLinkInfo);
        }

        public static FolderArgs fromInfoMode1(TdApi.ChatFolderInfo chatFolderInfo, long[] jArr) {
            return ofMode1(chatFolderInfo.id, chatFolderInfo.name, jArr);
        }
    }

    public ChatFolderPopup(Context context, AccountContext accountContext) {
        super(context, accountContext);
        this.folderController = new NavigationController(this);
    }

    @Override // unnamed.PagerPopupController
    public boolean canCollapse() {
        return true;
    }

    @Override // unnamed.PagerPopupController
    public int getContentOffset() {
        // Centres the content vertically: an available height of 1000 and a content height of 600
        // give an offset of 200, and content taller than the available height gives a negative
        // offset.
        return (getAvailableHeight() - getContentHeight(true)) / 2;
    }

    @Override // unnamed.PagerPopupController
    public boolean isPopupMode() {
        return true;
    }

    @Override // unnamed.PagerPopupController
    public int getPageCount() {
        return 1;
    }

    @Override // unnamed.PagerPopupController
    public void updateBackground() {
        setBackgroundValue(RippleDrawables.forId(156));
    }

    @Override // unnamed.PagerPopupController
    public void preloadContent() {
        // Called for its side effect on the controller; the returned value is discarded.
        this.folderController.getValue();
    }

    @Override // unnamed.PagerPopupController
    public HeaderCollapser getHeaderCollapser() {
        return this.folderController.getHeaderCollapser();
    }

    @Override // unnamed.PagerPopupController
    public DrawableTintCallback createPage(Context context, int i) {
        // Only index 0 exists, which matches getPageCount. Before the controller is attached, the
        // centred offset is raised by the header collapser's top offset.
        if (i != 0) {
            return null;
        }
        setContentOffset(getContentOffset() + HeaderCollapser.getTopOffset());
        attachPage(this.folderController);
        return this.folderController;
    }

    @Override // unnamed.PagerPopupController
    public int getHeaderHeight() {
        return DensityUtils.dp(56.0f);
    }

    @Override // unnamed.PagerPopupController
    public void onThemeApplied(boolean z, ColorHistory colorHistory) {
        super.onThemeApplied(z, colorHistory);
        // After the superclass handles the theme change, the same background as updateBackground
        // is applied again.
        setBackgroundValue(RippleDrawables.forId(156));
    }

    @Override // unnamed.PagerPopupController
    public void setupPopup(PopupLayout popupLayout) {
        popupLayout.setSoftInputMode(16);
        popupLayout.setBoundController(this.folderController);
        popupLayout.setPopupHeightProvider(this);
        popupLayout.setNeedsFullScreen(true);
        popupLayout.applyKeyboardMode();
        popupLayout.applyInsetsMode();
        popupLayout.setTouchProvider(this);
        // Called last, after every mode and provider above has been set on the layout.
        popupLayout.finishSetup();
    }

    @Override // unnamed.PagerPopupController
    public int getControllerId() {
        return ControllerIds.controller_addChatsToFolder;
    }

    public void applyArgs(FolderArgs folderArgs) {
        super.setArguments(folderArgs);
        this.folderController.setArguments(folderArgs);
    }

    @Override // unnamed.PagerPopupController
    public boolean isModal() {
        return true;
    }

    @Override // unnamed.PagerPopupController
    public void setupPager(Context context, FrameLayoutFix frameLayoutFix, ViewPager viewPager) {
        viewPager.setOffscreenPageLimit(1);
        // onPagerReady is posted rather than called, so it runs on the UI handler after setupPager
        // returns.
        this.client.ui().post(this::onPagerReady);
    }
}
