package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Stand-in for the sqlite library's bindable statement under the short name (and short member
 * names) that the copied DAO code calls; hands on to the served program it wraps.
 */
public class ds7 {
  public final SupportSQLiteProgram program;

  public ds7(SupportSQLiteProgram program) {
    this.program = program;
  }

  /** bindNull */
  public void s0(int index) { program.bindNull(index); }

  /** bindString */
  public void v(int index, String value) { program.bindString(index, value); }

  /** bindLong */
  public void P(int index, long value) { program.bindLong(index, value); }
}
