// Stand-in for the transcoder's track type (audio or video) as the copied code names it.
package unnamed;

public enum ByteSource2 {
  AUDIO,
  VIDEO
}
