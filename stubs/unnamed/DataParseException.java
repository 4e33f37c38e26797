// Stand-in for the parse failure that the copied table writer throws (androidx.media3.common.ParserException).
package unnamed;

public class DataParseException extends Exception {
  public DataParseException(String message) {
    super(message);
  }
}
