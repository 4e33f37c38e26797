package unnamed;

import androidx.media3.common.Player;

/**
 * Stand-in for the media player library's player type, for its event listener: the served
 * media3-common player listener (playback state changes and the first rendered frame).
 */
public interface Message2 {
  interface EventListener extends Player.Listener { }
}
