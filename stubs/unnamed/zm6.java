package unnamed;

import androidx.room.RoomSQLiteQuery;

/**
 * Stand-in for Room's pooled query (RoomSQLiteQuery) under the short name (and short member
 * names) that the copied DAO code calls; hands on to the served query it wraps.
 */
public final class zm6 extends ds7 {
  public final RoomSQLiteQuery query;

  public zm6(RoomSQLiteQuery query) {
    super(query);
    this.query = query;
  }

  /** acquire */
  public static zm6 f(String sql, int argumentCount) {
    return new zm6(RoomSQLiteQuery.acquire(sql, argumentCount));
  }

  /** release */
  public void t() { query.release(); }
}
