package unnamed;

/**
 * Stand-in for the sqlite library's statement interface, with the two calls that
 * SqliteStatementWrapper implements.
 */
public interface InsertableStatement {
  long insert();

  int executeUpdate();
}
