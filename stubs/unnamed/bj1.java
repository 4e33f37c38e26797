// Stand-in for the media library's DataSourceUtil under its short name: a closes a data source, ignoring failures.
package unnamed;

import java.io.IOException;

public final class bj1 {
  public static void a(ti1 dataSource) {
    try {
      if (dataSource != null) {
        dataSource.close();
      }
    } catch (IOException e) {
      // Closing quietly.
    }
  }
}
