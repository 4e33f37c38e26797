// Stand-in for the holder of the audio sink's counter batch that the copied audio event dispatcher passes on.
package unnamed;

public final class AudioPipeline {
  public static final class Batch {
    public int bufferCount;
  }
}
