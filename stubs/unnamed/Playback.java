// Stand-in for the media library's player interface holder, as the copied duration hook names it.
package unnamed;

public interface Playback {
  interface Player {}
}
