package unnamed;

import android.content.Context;

import me.vkryl.android.widget.FrameLayoutFix;

/** The content of a {@link PreviewPopup}: a layout that shows one {@link WebEmbed} under a header. */
public abstract class EmbedPreviewLayout extends FrameLayoutFix {
  /** Whether the header shows the loading state. */
  public static final class ProgressState {
    public boolean active;

    public void setActive(boolean active) {
      this.active = active;
    }
  }

  public final ProgressState inProgress = new ProgressState();
  public WebEmbed embed;
  public int headerHeight;

  public EmbedPreviewLayout(Context context, DrawableTintCallback callbackProvider) {
    super(context);
  }

  /** Takes embed; returns whether its size was known, so that the height is set. */
  public boolean onCreateView(WebEmbed embed) {
    this.embed = embed;
    return updateHeightIfSized();
  }

  public abstract boolean updateHeightIfSized();

  public abstract int applyHeight(int width);

  public abstract void setInProgress(boolean progress);

  public abstract void destroyWebView();

  public abstract boolean shouldOverrideUrl(String url);

  public abstract int getPreviewHeight();

  public abstract void onHidden(PreviewPopup popup);

  public abstract void onLoadUrl(PreviewPopup popup);
}
