package unnamed;

/** Stand-in for the encoders library's configurator, under the name that the transport's configurator implements. */
public interface EncoderRegistrar {
  void configure(EncoderRegistry registry);
}
