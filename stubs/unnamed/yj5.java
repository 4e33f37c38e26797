package unnamed;

import java.io.IOException;

/** Stand-in for the encoders library's object encoder under its short obfuscated name; its method a is encode. */
public interface yj5 extends Encoder {
  void a(Object value, Object context) throws IOException;

  @Override
  default void encode(Object value, Object context) throws IOException {
    a(value, context);
  }
}
