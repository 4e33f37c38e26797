/*
 * A TextureView that plays one video file through a VideoPlayer created when it is first needed.
 * setVideo creates the player and a file source, or releases both when given an empty path. The
 * flags for playing, looping, muting and activity pause are stored and pushed to the player by
 * applyPlayerState, so they can be set before a player exists. setClipRange swaps in a
 * ClippedSource, and player callbacks record the duration, restart on loop and report the first
 * frame to the delegate.
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;

import java.io.File;

public class VideoTextureView extends TextureView implements Destroyable, Message2.EventListener {
	public PlayableSource fileSource, appliedSource;
	public String source;
	public VideoPlayer player;

	public boolean rendered;
	public boolean playing;
	public boolean looping;
	public boolean activityPaused;
	public boolean muted;
	/**
	 * Captured once from the unclipped source and reset to 0 by setVideo; isPlaybackReady needs it
	 * to be positive.
	 */
	public long readyDurationMs;

	public double startTime = -1, endTime = -1;
	public Listener delegate;

	public VideoTextureView (Context context) {
		super(context);
	}

	public boolean isPlaybackReady () {
		return player != null && rendered && readyDurationMs > 0;
	}

	public void ensurePlayer () {
		if (player == null) {
			player = GeometryUtils.createPlayer(getContext(), true);
			player.addListener(this);
			player.setVideoTextureView(this);
			// A new player takes on the flags that were stored while there was none.
			applyPlayerState();
		}
	}

	public boolean hasClipRange () {
		return isPlaybackReady() && startTime != -1 && endTime != -1;
	}

	public double getStartTime () {
		return hasClipRange() ? startTime : -1;
	}

	public double getEndTime () {
		return hasClipRange() ? endTime : -1;
	}

	public void setClipRange (double start, double newEnd, double duration) {
		if (player != null) {
			if (newEnd == 0 && duration == start) {
				newEnd = -1;
				duration = -1;
			}

			// newEnd and duration are stored as startTime and endTime; a -1 in either one restores
			// the full file source.
			if (startTime != newEnd || endTime != duration) {
				startTime = newEnd;
				endTime = duration;

				if (newEnd == -1 || duration == -1) {
					setDataSource(fileSource);
				} else {
					// Seconds become microseconds: for example, 2.5 becomes 2500000.
					setDataSource(new ClippedSource(fileSource, (long) (newEnd * 1000000D), (long) (duration * 1000000D)));
				}
			}
		}
	}

	private void setDataSource (PlayableSource source) {
		// Setting the source that is already applied does not prepare the player again.
		if (player != null && appliedSource != source) {
			appliedSource = source;
			player.setMediaSource(source);
			player.prepare();
		}
	}

	@Override
	public void onPlaybackStateChanged(int playbackState) {
		switch (playbackState) {
			case 3: {
				// Recorded only for an unclipped source, so a clip's length never replaces the
				// full duration.
				if (readyDurationMs == 0 && !(appliedSource instanceof ClippedSource)) {
					readyDurationMs = player != null ? player.getDuration() : 0;
				}
				break;
			}
			case 4: {
				// When looping, the player seeks back to the start.
				if (looping && player != null) {
					player.seekTo(0);
				}
				break;
			}
		}
	}

	@Override
	public void onRenderedFirstFrame() {
		setRendered(true);
	}

	private void setRendered (boolean newValue) {
		if (rendered != newValue) {
			rendered = newValue;
			if (delegate != null) {
				delegate.onRenderedChanged(newValue);
			}
		}
	}

	public void setDelegate (Listener listener) {
		delegate = listener;
	}

	public void setVideo (String path) {
		// The same non-empty path is ignored, while an empty path always goes on to clear all
		// state.
		if (StringHelper.equalsOrBothEmpty(source, path) && !StringHelper.isNullOrEmpty(path)) {
			return;
		}

		source = path;
		// A new video drops any clip range and the recorded duration.
		endTime = startTime = -1;
		readyDurationMs = 0;

		if (StringHelper.isNullOrEmpty(path)) {
			if (player != null) {
				player.release();
				player = null;
			}
			if (appliedSource != null && fileSource != appliedSource) {
				appliedSource = null;
			}
			if (fileSource != null) {
				fileSource = null;
			}
			setRendered(false);
		} else {
			ensurePlayer();
			this.setDataSource(fileSource = GeometryUtils.createSource(new File(path)));
		}
	}

	public interface Listener {
		void onRenderedChanged (boolean rendered);
		void onMutedChanged (boolean muted);
	}

	public final void applyPlayerState() {
		if (player != null) {
			player.setRepeatMode(looping ? 1 : 0);
			player.setVolume(muted ? 0f : 1f);
			// Playback runs only while playing is set and the activity is not paused.
			player.setPlayWhenReady(playing && !activityPaused);
		}
	}

	public void setActivityPaused (boolean isPaused) {
		if (activityPaused != isPaused) {
			activityPaused = isPaused;
			applyPlayerState();
		}
	}

	public void setPlaying (boolean newPlaying) {
		if (playing != newPlaying) {
			playing = newPlaying;
			applyPlayerState();
		}
	}

	public void setLooping (boolean isLooping) {
		if (looping != isLooping) {
			looping = isLooping;
			applyPlayerState();
		}
	}

	public void setMuted (boolean isMuted) {
		if (muted != isMuted) {
			muted = isMuted;
			applyPlayerState();
			if (delegate != null) {
				delegate.onMutedChanged(isMuted);
			}
		}
	}

	public void toggleMuted () {
		setMuted(!muted);
	}

	public void setProgress (float progress) { }

	@Override
	public void performDestroy() {
		// Destroying goes through the empty-path branch of setVideo, which releases the player and
		// clears the sources.
		setVideo(null);
	}

}
