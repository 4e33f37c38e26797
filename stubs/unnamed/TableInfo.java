package unnamed;

/** Stand-in for a binary table's header: byte order, where its entries start and how long each is. */
public class TableInfo {
  public boolean bigEndian;
  public long baseOffset;
  public int stride;
}
