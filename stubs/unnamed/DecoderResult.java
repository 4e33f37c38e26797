// Stand-in for the media library's decoder failure base (androidx.media3.decoder.DecoderException).
package unnamed;

public class DecoderResult extends Exception {
  public DecoderResult(String message) {
    super(message);
  }

  public DecoderResult(String message, Throwable cause) {
    super(message, cause);
  }
}
