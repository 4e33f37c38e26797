/*
 * Playback contract over a PlayerNode: play from a source at an offset, stop, seek and report
 * position.
 */
package unnamed;

public interface PlayerControls extends PlayerNode {

  interface Listener {

    void onStop();

    void onError(l6a error);
  }
  
  void stop();

  void play(int resultId, PlayerNode dataSource, SampleInput mediaSource, TrackDescription format, long playOffset);

  void seek(int position);

  int getPosition();
}
