package unnamed;

/** Stand-in for the encoders library's encoder config: registers the encoder for a value type. */
public interface EncoderBuilder {
  EncoderBuilder register(Class<?> type, Encoder encoder);
}
