package unnamed;

import java.io.IOException;

/** Stand-in for the encoders library's object encoder: writes a value's fields through the context that it is given. */
public interface Encoder {
  void encode(Object value, Object context) throws IOException;
}
