package unnamed;

/** Stand-in for the encoders library's configurator: registers a set of encoders on a builder. */
public interface Configurator {
  void configure(EncoderBuilder builder);
}
