// Stand-in for the mp4 parser's data source as the copied ISO file code names it; it is com.googlecode.mp4parser.DataSource.
package unnamed;

public interface DataSource extends com.googlecode.mp4parser.DataSource {}
