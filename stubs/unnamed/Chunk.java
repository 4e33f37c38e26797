// Stand-in for the media library's AVI chunk interface (its four-character type as a little-endian int).
package unnamed;

public interface Chunk {
  int getType();
}
