package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import me.vkryl.android.widget.FrameLayoutFix;

/**
 * A preview popup that grows out of a part of a view on screen (the anchor of its source view) to
 * the middle of the window: its progress runs from 0 (over the anchor) to 1 (open), and back to 0
 * when it closes. The subclass builds the content (createContentView), places it for a progress
 * (updateAnimation) and takes the video to play (attachVideo); the host hears the progress and
 * the end.
 */
public abstract class PreviewViewBase extends DrawableTintCallback implements ValueAnimator2.AnimationListener {
  public static final long DEFAULT_DURATION = 220L;

  /** The part of the source view that the preview grows from, and the picture that it shows. */
  public static class Anchor {
    private final int left, top, width, height;
    private final Transform picture;

    public Anchor(int left, int top, int width, int height, Transform picture) {
      this.left = left;
      this.top = top;
      this.width = width;
      this.height = height;
      this.picture = picture;
    }

    public int getAnchorLeft() {
      return left;
    }

    public int getAnchorTop() {
      return top;
    }

    public int getAnchorWidth() {
      return width;
    }

    public int getAnchorHeight() {
      return height;
    }

    /** Shows the anchor's picture in layer too. */
    public void addLayer(DualLayer layer) {
      layer.primary.setTransform(picture);
    }
  }

  /** Hears the preview's progress, and that it closed. */
  public interface Host {
    void setProgress(float progress);

    void onPreviewClosed(PreviewViewBase preview);
  }

  public FrameLayoutFix containerView;
  public View sourceView;
  public Anchor anchor;
  public Host host;
  private final ValueAnimator2 animator;
  private VideoSink video;
  private boolean closing;

  public PreviewViewBase(Context context, AccountContext account) {
    super(context, account);
    animator = new ValueAnimator2(0, this, new DecelerateInterpolator(), DEFAULT_DURATION);
  }

  /** Builds the preview over source's anchor and, once it is on the window, opens it; video plays in it. */
  public View open(View source, Anchor anchor, Host host, VideoSink video) {
    this.sourceView = source;
    this.anchor = anchor;
    this.host = host;
    this.video = video;
    View content = getValue();
    attachVideo(video);
    animator.setDuration(getDuration(DEFAULT_DURATION));
    content.post(() -> {
      layoutContent();
      if (!closing) {
        animator.animateTo(1f, content);
      }
    });
    return content;
  }

  /** Closes the preview, animated unless the frame says otherwise, then tells the host. */
  public void close(boolean animated) {
    if (closing) {
      return;
    }
    closing = true;
    if (prepareFrame(new FrameInfo(animated), animator) && animated) {
      animator.animateTo(0f, containerView);
    } else {
      animator.setNoAnimation(true);
      animator.animateTo(0f);
    }
  }

  public boolean isClosing() {
    return closing;
  }

  public float getProgress() {
    return animator.getFactor();
  }

  /** How much of the video has played, 0 to 1. */
  public float getTransitionValue() {
    return video != null ? video.getPlayedFraction() : 0f;
  }

  /** How long opening and closing take, given the usual duration. */
  public long getDuration(long defaultDuration) {
    return defaultDuration;
  }

  public int getMinHeight() {
    return 0;
  }

  /** The frame before closing: whether the close is animated. */
  public boolean prepareFrame(FrameInfo frameInfo, ValueAnimator2 animator) {
    return frameInfo.animated;
  }

  /** Places the content for the progress it has now. */
  public void layoutContent() {
    containerView.setMinimumHeight(getMinHeight());
    containerView.requestLayout();
  }

  public abstract void updateAnimation(float fraction);

  public abstract void onProgressChanged(float progress);

  public abstract void attachVideo(VideoSink videoSink);

  @Override
  public abstract FrameLayoutFix createContentView(Context context);

  @Override
  public void onAnimationUpdate(int id, float factor, float fraction, ValueAnimator2 callee) {
    updateAnimation(factor);
    onProgressChanged(factor);
  }

  @Override
  public void onAnimationEnd(int id, float finalFactor, ValueAnimator2 callee) {
    if (closing && finalFactor == 0f) {
      host.onPreviewClosed(this);
      onDestroy();
    }
  }
}
