// Stand-in for the media library's parse failure (the app's copy of androidx.media3.common.ParserException).
package unnamed;

public class ParserException extends androidx.media3.common.ParserException {
  public ParserException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
    super(message, cause, contentIsMalformed, dataType);
  }

  public static ParserException createForMalformedContainer(String message, Throwable cause) {
    return new ParserException(message, cause, true, 1);
  }

  public static ParserException unsupported(String message) {
    return new ParserException(message, null, false, 1);
  }
}
