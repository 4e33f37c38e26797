package unnamed;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PreferenceStore implements PreferenceDao {
  private final um6 __db;
  private final gi2 __insertionAdapterOfPreferenceEntity;

  public PreferenceStore(@NonNull final um6 __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreferenceEntity = new gi2(__db) {
      @Override
      public String e() {
        // A row whose key conflicts with a unique constraint is replaced, not rejected.
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
      }

      @Override
      public void i(final ds7 statement, final Object entity) {
        bind(statement, (PreferenceEntity) entity);
      }

      public void bind(@NonNull final ds7 statement,
          @NonNull final PreferenceEntity entity) {
        // A null key or value binds SQL NULL.
        if (entity.getKey() == null) {
          statement.s0(1);
        } else {
          statement.v(1, entity.getKey());
        }
        if (entity.getLongValue() == null) {
          statement.s0(2);
        } else {
          statement.P(2, entity.getLongValue());
        }
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void insert(final PreferenceEntity pref) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfPreferenceEntity.j(pref);
      __db.B();
    } finally {
      __db.i();
    }
  }

  @Override
  @Nullable
  public Long getLongValue(final String key) {
    // With a null key, `key`=NULL is never true in SQL, so nothing matches.
    final String _sql = "SELECT long_value FROM Preference where `key`=?";
    final zm6 _statement = zm6.f(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.s0(_argIndex);
    } else {
      _statement.v(_argIndex, key);
    }
    __db.d();
    final Cursor _cursor = gi1.b(__db, _statement, false, null);
    try {
      final Long _result;
      // Null is returned both for a missing row and a stored NULL; only the first row is read.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are released even when reading throws.
      _cursor.close();
      _statement.t();
    }
  }
}
