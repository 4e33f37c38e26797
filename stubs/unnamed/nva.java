package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the encoders library's protobuf encoder builder under its short obfuscated name; b() builds the encoder. */
public final class nva implements EncoderRegistry {
  public final Map<Class<?>, Encoder> encoders = new HashMap<>();

  @Override
  public nva register(Class<?> type, Encoder encoder) {
    encoders.put(type, encoder);
    return this;
  }

  public ova b() {
    return new ova(new HashMap<>(encoders), EncoderNotFound.INSTANCE);
  }
}
