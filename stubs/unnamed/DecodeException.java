// Stand-in for the media library's subtitle decoding failure (androidx.media3.extractor.text.SubtitleDecoderException).
package unnamed;

public class DecodeException extends DecoderResult {
  public DecodeException(String message) {
    super(message);
  }

  public DecodeException(String message, Throwable cause) {
    super(message, cause);
  }
}
