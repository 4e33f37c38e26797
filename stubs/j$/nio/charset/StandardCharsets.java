// Stand-in for the desugared runtime's j$.nio.charset.StandardCharsets: hands on to java.nio.charset.StandardCharsets.
package j$.nio.charset;

import java.nio.charset.Charset;

public final class StandardCharsets {
  private StandardCharsets() { }

  public static final Charset UTF_8 = java.nio.charset.StandardCharsets.UTF_8;
}
