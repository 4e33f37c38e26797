package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for the data transport's event store schema manager: a database helper of the given
 * name and version. No file here reads the store's tables, so it makes none.
 */
public final class ResultProvider extends SQLiteOpenHelper {
  public ResultProvider(Context context, String name, int version) {
    super(context, name, null, version);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }
}
