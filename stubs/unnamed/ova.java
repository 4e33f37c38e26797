package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/** Stand-in for the encoders library's protobuf encoder under its short obfuscated name; a(value, out) encodes. */
public final class ova {
  public final Map<Class<?>, Encoder> encoders;
  public final Encoder fallback;

  public ova(Map<Class<?>, Encoder> encoders, Encoder fallback) {
    this.encoders = encoders;
    this.fallback = fallback;
  }

  public void a(Object value, OutputStream out) throws IOException {
    new ValueOutput(out, encoders, fallback).encode(value);
  }
}
