// Stand-in for the media library's subtitle decoder interface: a decoder that can be told the playback position.
package unnamed;

public interface SeekableDecoder {
  void seekTo(long positionUs);

  String getName();
}
