/*
 * Contract for a media player control surface. It covers playback state, duration and position
 * queries, pause, seek, progress, enable and visibility toggles, title and subtitle text, speed,
 * mode, a text overlay draw call, a play callback and a listener hook.
 */
package unnamed;

import android.graphics.RectF;

public interface PlayerControls2 {
  void resetControls ();

  void setEnabled (boolean enabled);

  void hideControls ();

  void updateState (boolean isPlaying, boolean isReady, boolean isPlaybackSpeedAvailable);

  void setVisible (boolean isVisible);

  void release ();

  boolean isPlaying ();

  int getDuration ();

  int getCurrentPosition ();

  void pause ();

  void seekTo (long amount);

  void setProgress (int amount);

  void setPlayable (boolean isPlayable, Runnable playCallback);

  void setSpeed (float speed);

  void drawTextOverlay (final String text, final RectF rect, int textHeight, final int textWidth, final int alpha, final boolean gravity);

  void setTitle (String title);

  void setSubtitle (String artist);

  void setMode (int mode);

  void setListener (PendingMedia listener);

  boolean isReady ();
}
