package unnamed;

/** Stand-in for the encoders library's object encoder context, under the name that some copied encoders cast to. */
public interface EncoderContext extends EncodingContext {
}
