// Stand-in for the media library's data source interface (androidx.media3.datasource.DataSource, not served here): the members the copied sources implement.
package unnamed;

import android.net.Uri;
import java.io.IOException;
import java.util.Map;

public interface TransferSource {
  void addTransferListener(TransferListener listener);

  long open(DataSpec dataSpec) throws IOException;

  int read(byte[] buffer, int offset, int length) throws IOException;

  Uri getUri();

  Map getResponseHeaders();

  void close() throws IOException;

  interface Factory {
    TransferSource createDataSource();
  }
}
