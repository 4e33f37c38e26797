package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for protobuf-lite's Internal charset constants. */
public final class TextCharsets {
  private TextCharsets() {}

  public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
