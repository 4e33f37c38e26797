/*
 * While playing, the position is positionMs plus uptime since playStartedAt; pause folds that back
 * into positionMs and cancels the end callback that resume posts for the remaining time.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the media player library's video player, which decodes and renders on a device:
 * here it keeps the player's state and its clock only. prepare takes the length from the source's
 * timeline and becomes ready (or fails with the source's error); while it plays, the position runs on the main looper's clock and the
 * player ends at the source's end (the repeat mode is kept, not acted on: the view loops itself).
 */
public class VideoPlayer {
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final List<Message2.EventListener> listeners = new ArrayList<>();
  public TextureView textureView;
  public PlayableSource source;
  public int state = Player.STATE_IDLE;
  public long durationMs = C.TIME_UNSET;
  public long positionMs;
  public long playStartedAt = -1;
  public boolean playWhenReady;
  public int repeatMode;
  public float volume = 1f;
  public boolean firstFrameRendered;
  private final Runnable onEnd = this::onEnd;

  public void addListener(Message2.EventListener listener) {
    listeners.add(listener);
  }

  public void setVideoTextureView(TextureView view) {
    this.textureView = view;
  }

  public void setMediaSource(PlayableSource source) {
    pause();
    this.source = source;
    this.positionMs = 0;
    this.firstFrameRendered = false;
  }

  public void prepare() {
    PlayableSource preparing = source;
    durationMs = C.TIME_UNSET;
    preparing.prepareSource((prepared, timeline) -> {
      if (source == preparing) {
        durationMs = timeline.getWindow(0, new MediaTimeline.WindowInfo()).getDurationUs() / 1000L;
      }
    });
    try {
      preparing.maybeThrowSourceError();
    } catch (IllegalStateException e) {
      setState(Player.STATE_IDLE);
      // Every source error gets the parsing-container code here, whatever its cause.
      PlaybackException error = new PlaybackException(e.getMessage(), e.getCause(), PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED);
      for (Message2.EventListener listener : new ArrayList<>(listeners)) {
        listener.onPlayerError(error);
      }
      return;
    }
    // Goes ready at once with no buffering state, unlike the library, which buffers first and
    // reports the state later.
    setState(Player.STATE_READY);
    // Reports a first frame without rendering one, as soon as a texture view is set.
    if (textureView != null && !firstFrameRendered) {
      firstFrameRendered = true;
      for (Message2.EventListener listener : new ArrayList<>(listeners)) {
        listener.onRenderedFirstFrame();
      }
    }
    resume();
  }

  public long getDuration() {
    return durationMs;
  }

  public long getCurrentPosition() {
    return playStartedAt == -1 ? positionMs : Math.min(durationMs, positionMs + android.os.SystemClock.uptimeMillis() - playStartedAt);
  }

  public boolean isPlaying() {
    return playStartedAt != -1;
  }

  public void seekTo(long positionMs) {
    pause();
    this.positionMs = positionMs;
    if (state == Player.STATE_ENDED) {
      setState(Player.STATE_READY);
    }
    resume();
  }

  public void setPlayWhenReady(boolean playWhenReady) {
    this.playWhenReady = playWhenReady;
    if (playWhenReady) {
      resume();
    } else {
      pause();
    }
  }

  public void setRepeatMode(int repeatMode) {
    this.repeatMode = repeatMode;
  }

  public void setVolume(float volume) {
    this.volume = volume;
  }

  public void release() {
    pause();
    if (source != null) {
      source.releaseSource();
    }
    listeners.clear();
    source = null;
    state = Player.STATE_IDLE;
  }

  private void resume() {
    if (playWhenReady && state == Player.STATE_READY && playStartedAt == -1) {
      playStartedAt = android.os.SystemClock.uptimeMillis();
      handler.postDelayed(onEnd, Math.max(0, durationMs - positionMs));
    }
  }

  private void pause() {
    if (playStartedAt != -1) {
      positionMs = getCurrentPosition();
      playStartedAt = -1;
      handler.removeCallbacks(onEnd);
    }
  }

  private void onEnd() {
    playStartedAt = -1;
    positionMs = durationMs;
    setState(Player.STATE_ENDED);
  }

  private void setState(int state) {
    if (this.state != state) {
      this.state = state;
      for (Message2.EventListener listener : new ArrayList<>(listeners)) {
        listener.onPlaybackStateChanged(state);
      }
    }
  }
}
