// Stand-in for the media library's decoder failure base (androidx.media3.decoder.DecoderException); unchecked here, as
// the copied decoder catches it around a decode call that declares nothing.
package unnamed;

public class DecoderResult extends RuntimeException {
  public DecoderResult(String message) {
    super(message);
  }

  public DecoderResult(String message, Throwable cause) {
    super(message, cause);
  }
}
