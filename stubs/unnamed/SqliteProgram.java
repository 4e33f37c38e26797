package unnamed;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

/**
 * Stand-in for the sqlite-framework program wrapper that SqliteStatementWrapper extends; hands on
 * to the served FrameworkSQLiteProgram (binding and closing).
 */
public class SqliteProgram extends FrameworkSQLiteProgram {
  public SqliteProgram(SQLiteProgram program) {
    super(program);
  }
}
