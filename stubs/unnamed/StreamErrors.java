// Stand-in for the holder of the media library's stream failure.
package unnamed;

import java.io.IOException;

public final class StreamErrors {
  public static class StreamException extends IOException {
    public StreamException(String message) {
      super(message);
    }
  }
}
