package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

/**
 * Stand-in for Room's DBUtil under the short name the copied DAO code calls; hands on to it.
 */
public final class gi1 {
  private gi1() {}

  /** query */
  public static Cursor b(um6 db, zm6 query, boolean maybeCopy, CancellationSignal signal) {
    return DBUtil.query(db.room, query.query, maybeCopy, signal);
  }
}
