/*
 * Adapts a compiled SQLiteStatement to InsertableStatement. insert returns the new row id from
 * executeInsert, which is -1 on failure, and executeUpdate returns the number of affected rows.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgram implements InsertableStatement
{
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(final SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public long insert() {
        return this.statement.executeInsert();
    }

    @Override
    public int executeUpdate() {
        return this.statement.executeUpdateDelete();
    }
}
