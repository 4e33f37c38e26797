package unnamed;

/** Stand-in for the encoders library's encoder config, under the name that the transport's configurator takes. */
public interface EncoderRegistry extends EncoderBuilder {
}
