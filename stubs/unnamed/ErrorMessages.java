package unnamed;

import java.io.IOException;

/** Stand-in for protobuf-lite's InvalidProtocolBufferException and its factory methods. */
public class ErrorMessages extends IOException {
  public ErrorMessages(String message) {
    super(message);
  }

  /**
   * Protobuf's text goes on to name truncated input or a misreported embedded length; this stub
   * stops after one sentence.
   */
  public static ErrorMessages truncatedMessage() {
    return new ErrorMessages("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
  }

  public static ErrorMessages invalidTag() {
    return new ErrorMessages("Protocol message contained an invalid tag (zero).");
  }

  public static ErrorMessages invalidEndTag() {
    return new ErrorMessages("Protocol message end-group tag did not match expected tag.");
  }

  public static ErrorMessages invalidUtf8() {
    return new ErrorMessages("Protocol message had invalid UTF-8.");
  }

  public static ExceptionWithMessage invalidWireType() {
    return new ExceptionWithMessage("Protocol message tag had invalid wire type.");
  }
}
