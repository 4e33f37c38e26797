// Stand-in for the media library's data source under its short name (androidx.media3.datasource.DataSource, not
// served): b opens a data spec, read reads, close closes.
package unnamed;

import java.io.IOException;

public interface ti1 {
  long b(fj1 dataSpec) throws IOException;

  int read(byte[] buffer, int offset, int length) throws IOException;

  void close() throws IOException;

  /** The data source factory. */
  interface a {
    ti1 a();
  }
}
