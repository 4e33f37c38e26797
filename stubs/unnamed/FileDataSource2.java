// Stand-in for the mp4 parser's file data source; it is com.googlecode.mp4parser.FileDataSourceImpl.
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;

public class FileDataSource2 extends com.googlecode.mp4parser.FileDataSourceImpl implements DataSource {
  public FileDataSource2(File file) throws FileNotFoundException {
    super(file);
  }
}
