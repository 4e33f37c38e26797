package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for Room's EntityInsertionAdapter under the short name (and short member names) that
 * the copied DAO code uses: e() gives the insert SQL, i() binds an entity, j() inserts one.
 * Hands on to the served adapter.
 */
public abstract class gi2 {
  public final EntityInsertionAdapter<Object> adapter;

  public gi2(um6 db) {
    adapter = new EntityInsertionAdapter<Object>(db.room) {
      @Override
      protected String createQuery() {
        return e();
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Object entity) {
        i(new ds7(statement), entity);
      }
    };
  }

  /** createQuery */
  public abstract String e();

  /** bind */
  public abstract void i(ds7 statement, Object entity);

  /** insert */
  public final void j(Object entity) {
    adapter.insert(entity);
  }
}
