/*
 * Holds the link preview for one URL, together with a synthetic text message built around it. The
 * constructor reuses the preview from an existing message when it matches the URL; otherwise
 * awaitingPreview stays true. When the observer list becomes active, onStateChanged runs the
 * throttled refreshTimer, which calls requestPreview. The response is posted to the UI thread,
 * written into the message by applyResult, and then passed to both observer lists. After
 * performDestroy the timer is cancelled and notifyObservers does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.drinkless.tdlib.TdApi;

public class LinkPreviewItem implements Destroyable {
    /** Told when the preview or its error arrives. */
    public interface ResultHandler {
        void result(LinkPreviewItem item);
    }

    public final AccountContext host;
    public final String url;

    /**
     * Wraps requestPreview with a 400 ms interval passed to ThrottledRunnable.
     */
    public final ThrottledRunnable refreshTimer;
    /**
     * These handlers are told after the regular observers, in reverse order of addition; this list
     * does not drive onStateChanged and is not cleared on destroy.
     */
    public final List<ResultHandler> pendingObservers = new ArrayList<>();
    public final ObserverList observers;

    /**
     * True until a request is sent or a matching preview is found in the given message, so later
     * activations do not fetch again.
     */
    public boolean awaitingPreview;
    public boolean forceLargeMedia;
    public boolean forceSmallMedia;
    public boolean destroyed;
    public TdApi.LinkPreview linkPreview;
    public TdApi.Error error;
    public final TdApi.Message message;

    public LinkPreviewItem(AccountContext host, String url, TdApi.Message anyMessage) {
        this.refreshTimer = new ThrottledRunnable(this::requestPreview, 400L, null);
        this.observers = new ObserverList(false, true, (list, active) -> {
            onStateChanged(list, active);
        });
        this.host = host;
        this.url = url;
        this.refreshTimer.setForced(true);
        this.awaitingPreview = true;

        TdApi.MessageText messageText = new TdApi.MessageText(new TdApi.FormattedText(url, null), null, null);
        // The sender comes from the given message, or defaults to the current user when there is
        // none.
        TdApi.MessageSender anySender = anyMessage != null ? anyMessage.senderId : new TdApi.MessageSenderUser(host.myUserId());

        if (anyMessage != null && (TdEquality.isMessageText(anyMessage.content))) {
            TdApi.MessageText anyMessageText = ((TdApi.MessageText) anyMessage.content);
            // Because && binds tighter than ||, this requires a non-null preview plus either a
            // non-empty options URL equal to url, or a preview URL equal to url.
            if (anyMessageText.linkPreview != null && (anyMessageText.linkPreviewOptions != null && (!TextUtilsKt.isNullOrEmpty(anyMessageText.linkPreviewOptions.url)) && Equality.areEqual(anyMessageText.linkPreviewOptions.url, url) || Equality.areEqual(anyMessageText.linkPreview.url, url))) {
                this.linkPreview = anyMessageText.linkPreview;
                applyLinkPreview(messageText, this.linkPreview);
                this.awaitingPreview = false;
                // Missing options leave both force flags false.
                this.forceSmallMedia = anyMessageText.linkPreviewOptions != null && anyMessageText.linkPreviewOptions.forceSmallMedia;
                this.forceLargeMedia = anyMessageText.linkPreviewOptions != null && anyMessageText.linkPreviewOptions.forceLargeMedia;
            }
        }

        this.message = MessageFactory.createMessage(0L, anySender, messageText);
    }

    public static void deliverResult(LinkPreviewItem item, TdApi.LinkPreview linkPreview, TdApi.Error error) {
        item.postResult(linkPreview, error);
    }

    // Puts the preview into the message and uses its description or title as the text when present
    public static void applyLinkPreview(TdApi.MessageText messageText, TdApi.LinkPreview linkPreview) {
        messageText.linkPreview = linkPreview;
        // The description wins; the title is used only when both siteName and title are non-empty,
        // and otherwise the text stays the bare URL.
        if (!TdEquality.isFormattedTextEmpty(linkPreview.description)) {
            messageText.text = linkPreview.description;
            return;
        }
        if (!TextUtilsKt.isNullOrEmpty(linkPreview.siteName) && !TextUtilsKt.isNullOrEmpty(linkPreview.title)) {
            messageText.text = new TdApi.FormattedText(linkPreview.title, null);
        }
    }

    public void addObserver(ResultHandler resultHandler) {
        this.observers.add(resultHandler);
    }

    public void addReverseObserver(ResultHandler resultHandler) {
        this.pendingObservers.add(resultHandler);
    }

    public void removeObserver(ResultHandler resultHandler) {
        this.observers.remove(resultHandler);
    }

    public void removeReverseObserver(ResultHandler resultHandler) {
        this.pendingObservers.remove(resultHandler);
    }

    public boolean isLargeMediaForced() {
        return this.forceLargeMedia;
    }

    public boolean isSmallMediaForced() {
        return this.forceSmallMedia;
    }

    public TdApi.Message getMessage() {
        return this.message;
    }

    public String getTitleText() {
        // Once the pending and error cases are excluded, linkPreview is non-null. Without a
        // description, siteName is preferred over title; with a description, title is preferred
        // over siteName.
        if (isPending()) {
            return LayoutDirection.getString(R.string.linkPreviewLoading);
        }
        if (hasError()) {
            return LayoutDirection.getString(R.string.linkPreviewError);
        }
        if (TdEquality.isFormattedTextEmpty(this.linkPreview.description)) {
            String text = TextFallback.firstNonEmpty(this.linkPreview.siteName, this.linkPreview.title);
            if (!TextUtilsKt.isNullOrEmpty(text)) {
                return text;
            }
            return MessageUtils.getLinkPreviewDescription(this.linkPreview);
        }
        String text2 = TextFallback.firstNonEmpty(this.linkPreview.title, this.linkPreview.siteName);
        if (!TextUtilsKt.isNullOrEmpty(text2)) {
            return text2;
        }
        return MessageUtils.getLinkPreviewDescription(this.linkPreview);
    }

    public boolean shouldShowLargeMedia() {
        if (hasPreview()) {
            // When the preview has no large media, the force flags are ignored; otherwise
            // forceLargeMedia beats forceSmallMedia.
            if (!this.linkPreview.hasLargeMedia) {
                return this.linkPreview.showLargeMedia;
            }
            if (this.forceLargeMedia) {
                return true;
            }
            if (this.forceSmallMedia) {
                return false;
            }
            return this.linkPreview.showLargeMedia;
        }
        return false;
    }

    public boolean hasPreview() {
        TdApi.LinkPreview linkPreview = this.linkPreview;
        // A non-null preview of an unsupported kind still counts as no preview.
        return linkPreview != null && LinkPreviewUtils.isSupported(linkPreview);
    }

    public boolean isPending() {
        return this.error == null && this.linkPreview == null;
    }

    public boolean hasError() {
        return this.error != null;
    }

    public final void postResult(TdApi.LinkPreview linkPreview, TdApi.Error error) {
        // Hops onto the host's UI handler, so the fields change and the observers run there rather
        // than on the callback's thread.
        this.host.ui().post(() -> this.applyResult(linkPreview, error));
    }

    public final void applyResult(TdApi.LinkPreview linkPreview, TdApi.Error error) {
        // If both arguments are null, error stays null and isPending keeps returning true.
        if (linkPreview != null) {
            this.linkPreview = linkPreview;
            // The cast holds because the constructor always builds the message from a MessageText.
            applyLinkPreview((TdApi.MessageText) this.message.content, linkPreview);
        } else {
            this.error = error;
        }

        notifyObservers();
    }

    public final void notifyObservers() {
        if (!this.destroyed) {
            Iterator<ResultHandler> it = this.observers.iterator();
            while (it.hasNext()) {
                it.next().result(this);
            }
            // Walks backwards by index, so the most recently added pending handler is told first.
            for (int size = this.pendingObservers.size() - 1; size >= 0; size--) {
                this.pendingObservers.get(size).result(this);
            }
        }
    }

    /**
     * Flips the media size. For example, if large media is showing, forceLargeMedia becomes false
     * and forceSmallMedia true, shouldShowLargeMedia turns false, and the method returns true.
     * Without a preview or large media, nothing changes and it returns false.
     */
    public boolean refreshMediaFlags() {
        boolean shouldShowLargeMedia = shouldShowLargeMedia();
        if (!hasPreview() || !this.linkPreview.hasLargeMedia) {
            return false;
        }
        this.forceLargeMedia = !shouldShowLargeMedia;
        this.forceSmallMedia = shouldShowLargeMedia;
        return shouldShowLargeMedia() != shouldShowLargeMedia;
    }

    @Override
    public void performDestroy() {
        // destroyed blocks later notifications, and clearing awaitingPreview stops any
        // reactivation from fetching.
        this.destroyed = true;
        this.awaitingPreview = false;
        this.refreshTimer.cancel();
        this.observers.clear();
    }

    public final void onStateChanged(ObserverList list, boolean active) {
        if (active) {
            if (this.awaitingPreview) {
                this.refreshTimer.run();
            }
        } else {
            // Deactivation cancels a scheduled request; a later activation reruns it only if the
            // preview is still awaited.
            this.refreshTimer.cancel();
        }
    }

    public final void requestPreview() {
        // Cleared before sending, so a failed request is not repeated; the failure is stored as
        // error instead.
        this.awaitingPreview = false;
        this.host.send(new TdApi.GetLinkPreview(new TdApi.FormattedText(this.url, null), null), (result, error) -> deliverResult(this, (TdApi.LinkPreview) result, error));
    }
}
