package unnamed;

import java.io.IOException;

/** Stand-in for a function that may throw IOException. */
public interface IoFunction {
  Object apply(Object input) throws IOException;
}
