// Stand-in for the media library's decoder reuse evaluation (androidx.media3.exoplayer.DecoderReuseEvaluation): decoder name and result.
package unnamed;

public final class SessionConfig {
  public final String decoderName;
  public final int result;

  public SessionConfig(String decoderName, int result) {
    this.decoderName = decoderName;
    this.result = result;
  }
}
