package unnamed;

/** Stand-in for the encoders library's unchecked encoding failure. */
public class EncodingException extends RuntimeException {
  public EncodingException(String message) {
    super(message);
  }
}
