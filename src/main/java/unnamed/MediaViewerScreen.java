/*
 * Wraps the parent's history view in a frame with a full-screen overlay that stays hidden until a
 * line is tapped. showMessages adds one line per photo or animation message. It also fetches each
 * distinct user sender once and adds a line when that user has a big profile photo. A tap on a
 * line opens a ProfilePhotoViewer in the overlay, and only one viewer is open at a time. A tap on
 * the overlay, or destroy, closes it.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashSet;
import java.util.Set;

import org.drinkless.tdlib.TdApi;

/**
 * A chat's photos, GIFs and its senders' profile photos, one line each. A tap on a line opens the
 * viewer popup over the window; a tap on the popup closes it.
 */
public class MediaViewerScreen extends ChatHistoryScreen {
  public FrameLayout overlay;
  /**
   * Non-null only while the popup is open; closeViewer treats it as the open flag.
   */
  public ProfilePhotoViewer viewer;

  public MediaViewerScreen(Context context, AccountContext account) {
    super(context, account);
  }

  @Override
  public View onCreateView(Context context) {
    FrameLayout root = new FrameLayout(context);
    // The parent's content goes underneath; the overlay is added after it so it draws on top.
    root.addView(super.onCreateView(context));
    overlay = new FrameLayout(context);
    overlay.setVisibility(View.GONE);
    overlay.setOnClickListener(v -> closeViewer());
    root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return root;
  }

  @Override
  protected void showMessages(TdApi.Messages result) {
    // The LinkedHashSet makes each user sender fetched once per call, since add returns false for
    // a repeat. It is new on every call, so a later call fetches again.
    Set<Long> senders = new LinkedHashSet<>();
    int lines = 0;
    // Walks from the last result to the first, so lines appear in reverse of the result order.
    for (int i = result.messages.length - 1; i >= 0; i--) {
      TdApi.Message message = result.messages[i];
      if (message.content instanceof TdApi.MessagePhoto) {
        TdApi.MessagePhoto content = (TdApi.MessagePhoto) message.content;
        ImageFile shown = smallest(content.photo);
        // The same picked image is passed twice. A null caption becomes "".
        addLine(LayoutDirection.formatString(R.string.viewerPhoto, content.caption != null ? content.caption.text : ""), new ProfilePhotoViewer.Args(content.photo, shown, shown));
        lines++;
      } else if (message.content instanceof TdApi.MessageAnimation) {
        TdApi.MessageAnimation content = (TdApi.MessageAnimation) message.content;
        // An animation without a thumbnail gets a null image.
        ImageFile shown = content.animation.thumbnail != null ? new ImageFile(client, content.animation.thumbnail.file) : null;
        addLine(LayoutDirection.formatString(R.string.viewerAnimation, content.caption != null ? content.caption.text : ""), new ProfilePhotoViewer.Args(content.animation, shown));
        lines++;
      }
      // Senders that are not users get no profile line.
      if (message.senderId instanceof TdApi.MessageSenderUser && senders.add(((TdApi.MessageSenderUser) message.senderId).userId)) {
        // Replies arrive later, so profile lines follow this pass's media lines, in reply order.
        // Errors, and users without a big profile photo, add nothing.
        client.send(new TdApi.GetUser(((TdApi.MessageSenderUser) message.senderId).userId), (user, error) -> {
          if (user != null && ((TdApi.User) user).profilePhoto != null && ((TdApi.User) user).profilePhoto.big != null) {
            TdApi.User sender = (TdApi.User) user;
            addLine(LayoutDirection.formatString(R.string.viewerProfilePhoto, MimeTypes.getUserName(sender)), new ProfilePhotoViewer.Args(sender.profilePhoto, sender.id));
            // A later reply replaces viewerEmpty, even when the pass found no media.
            status.setText(R.string.viewerHint);
          }
        });
      }
    }
    // Counts only media lines. With no media but one sender who has a photo, the status reads
    // viewerEmpty, then viewerHint when that user arrives.
    status.setText(lines == 0 ? R.string.viewerEmpty : R.string.viewerHint);
  }

  private ImageFile smallest(TdApi.Photo photo) {
    // Null when TdApiHelpers.toPhotoSizeFromPhoto picks no size.
    TdApi.PhotoSize best = TdApiHelpers.toPhotoSizeFromPhoto(photo);
    return best != null ? new ImageFile(client, best.photo) : null;
  }

  private void addLine(String text, ProfilePhotoViewer.Args args) {
    TextView line = new TextView(context);
    line.setText(text);
    line.setTextColor(RippleDrawables.getThemeColorById(21));
    line.setPadding(DensityUtils.dp(16f), DensityUtils.dp(12f), DensityUtils.dp(16f), DensityUtils.dp(12f));
    line.setOnClickListener(v -> openViewer(v, args));
    list.addView(line);
  }

  /** Opens the viewer popup of args over the window, as the viewer fills in its context. */
  public void openViewer(View source, ProfilePhotoViewer.Args args) {
    // Closes any open viewer first, so only one is ever open.
    closeViewer();
    viewer = new ProfilePhotoViewer(context, client);
    // Arguments are set before the viewer fills the popup context.
    viewer.setArguments(args);
    viewer.getValue();
    PreviewPopupContext popup = new PreviewPopupContext(client, source);
    viewer.fillPreviewContext(popup);
    popup.setHeader(LayoutDirection.getString(viewer.getTitleResId()), null);
    overlay.setBackgroundColor(popup.backgroundColor);
    LinearLayout frame = new LinearLayout(context);
    frame.setOrientation(LinearLayout.VERTICAL);
    frame.setGravity(Gravity.CENTER);
    TextView title = new TextView(context);
    title.setText(popup.headerTitle);
    title.setTextColor(0xffffffff);
    title.setPadding(DensityUtils.dp(16f), 0, DensityUtils.dp(16f), DensityUtils.dp(8f));
    frame.addView(title);
    frame.addView(popup.content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // When fillsWindow is set, the frame fills the overlay; otherwise it wraps its content and is
    // centred.
    int size = popup.fillsWindow ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
    overlay.addView(frame, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
    overlay.setVisibility(View.VISIBLE);
  }

  /** Closes the popup; its viewer ends. */
  public void closeViewer() {
    if (viewer != null) {
      // The views come off the overlay before the viewer is destroyed.
      overlay.removeAllViews();
      overlay.setVisibility(View.GONE);
      viewer.onDestroy();
      viewer = null;
    }
  }

  @Override
  public void destroy() {
    // Closes the popup before the parent tears down.
    closeViewer();
    super.destroy();
  }
}
