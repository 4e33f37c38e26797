package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;

/**
 * A chat's video messages, each playing in a VideoTextureView, looped and muted; a tap on a video
 * turns its sound on or off. The line under each names its length and state, or that its file
 * can't be played. A long press on a clip opens its preview, which grows out of it to the middle of
 * the window and plays it there; a tap closes the preview.
 */
public class VideoClipsScreen extends ChatHistoryScreen {
  public final List<VideoTextureView> videos = new ArrayList<>();
  public final List<TextView> states = new ArrayList<>();

  public VideoClipsScreen(Context context, AccountContext account) {
    super(context, account);
  }

  public android.widget.FrameLayout overlay;
  public ProgressPreviewView preview;
  public PlayerSink previewVideo;

  @Override
  public View onCreateView(Context context) {
    android.widget.FrameLayout root = new android.widget.FrameLayout(context);
    root.addView(super.onCreateView(context));
    overlay = new android.widget.FrameLayout(context);
    overlay.setOnClickListener(v -> {
      if (preview != null) preview.close(true);
    });
    overlay.setClickable(false);
    root.addView(overlay);
    // A preview still open when the screen goes releases its player then.
    addDestroyable(() -> {
      if (preview != null) {
        previewVideo.player.release();
      }
    });
    return root;
  }

  /** Opens the preview of the clip that plays in source; a clip that can't be played has none. */
  public void openPreview(VideoTextureView source, String path) {
    if (preview != null) {
      return;
    }
    if (!source.isPlaybackReady()) {
      status.setText(R.string.clipUnreadable);
      return;
    }
    previewVideo = new PlayerSink(context, path);
    preview = new ProgressPreviewView(context, client);
    View view = preview.open(source, new PreviewViewBase.Anchor(0, 0, source.getWidth(), source.getHeight(), null), new PreviewViewBase.Host() {
      @Override
      public void setProgress(float progress) {
        source.setAlpha(1f - progress);
      }

      @Override
      public void onPreviewClosed(PreviewViewBase closed) {
        overlay.removeView(closed.containerView);
        overlay.setClickable(false);
        previewVideo.player.release();
        source.setAlpha(1f);
        preview = null;
      }
    }, previewVideo);
    overlay.addView(view);
    overlay.setClickable(true);
  }

  private TextView line(Context context, int colorId) {
    TextView view = new TextView(context);
    view.setPadding(DensityUtils.dp(16f), DensityUtils.dp(8f), DensityUtils.dp(16f), DensityUtils.dp(4f));
    view.setTextColor(RippleDrawables.getThemeColorById(colorId));
    return view;
  }

  @Override
  protected void showMessages(TdApi.Messages result) {
    for (int i = result.messages.length - 1; i >= 0; i--) {
      if (!(result.messages[i].content instanceof TdApi.MessageVideo)) {
        continue;
      }
      TdApi.MessageVideo content = (TdApi.MessageVideo) result.messages[i].content;
      TextView caption = line(context, 21);
      caption.setText(content.caption.text);
      list.addView(caption);
      VideoTextureView video = new VideoTextureView(context);
      list.addView(video, new LinearLayout.LayoutParams(DensityUtils.dp(160f), DensityUtils.dp(120f)));
      addDestroyable(video);
      TextView state = line(context, 23);
      list.addView(state);
      videos.add(video);
      states.add(state);
      video.setDelegate(new VideoTextureView.Listener() {
        @Override
        public void onRenderedChanged(boolean rendered) {
          showState(video, state);
        }

        @Override
        public void onMutedChanged(boolean muted) {
          showState(video, state);
        }
      });
      video.setOnClickListener(v -> video.toggleMuted());
      String path = content.video.video.local.path;
      video.setOnLongClickListener(v -> {
        openPreview(video, path);
        return true;
      });
      video.setLooping(true);
      video.setMuted(true);
      video.setVideo(path);
      video.setPlaying(true);
      showState(video, state);
    }
    status.setText(videos.isEmpty() ? R.string.noVideos : R.string.videosHint);
  }

  private void showState(VideoTextureView video, TextView state) {
    if (!video.isPlaybackReady()) {
      state.setText(R.string.clipUnreadable);
      return;
    }
    long ms = video.readyDurationMs;
    state.setText(LayoutDirection.formatString(R.string.clipState, ms / 1000, (ms % 1000) / 100,
      LayoutDirection.getString(video.looping ? R.string.clipLooping : R.string.clipOnce),
      LayoutDirection.getString(video.muted ? R.string.clipMuted : R.string.clipSound)));
  }
}
