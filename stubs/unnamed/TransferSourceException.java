// Stand-in for the media library's data source failure (androidx.media3.datasource.DataSourceException), with its error code.
package unnamed;

import java.io.IOException;

public class TransferSourceException extends IOException {
  public final int reason;

  public TransferSourceException(Throwable cause, int reason) {
    super(cause);
    this.reason = reason;
  }

  public TransferSourceException(String message, Throwable cause, int reason) {
    super(message, cause);
    this.reason = reason;
  }
}
