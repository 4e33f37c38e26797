package unnamed;

/** Stand-in for the encoders library's encoding failure, under the name that the fallback encoder throws. */
public final class EncoderException extends EncodingException {
  public EncoderException(String message) {
    super(message);
  }
}
