package unnamed;

import java.io.IOException;

/** Stand-in for the encoders library's object encoder context: adds one field's value. */
public interface EncodingContext {
  EncodingContext add(FieldDescriptor field, Object value) throws IOException;
}
